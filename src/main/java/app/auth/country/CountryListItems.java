/*
 * Composes one row of a country list for a given index. It looks up the country in countries,
 * draws it with CountrySelectKt.CountryItem wired to a fresh CountryClickAction, and may add a
 * thin divider under it. The lists and the callback are fixed at construction and shared by every
 * row this instance composes.
 */
package app.auth.country;

import androidx.compose.runtime.Composer;

import app.brarivel.feature.auth.presentation.country.Country;

import app.gesture.a1_2;

import app.screens.o2_2;

import g0.d2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.theme.Dimens2;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

/**
 * Renders a country row of the list, with a divider before the next row.
 */
public final class CountryListItems implements q10.p_2 {
    public final List countries;
    public final List filteredCountries;
    public final Function1 onCountrySelected;

    public CountryListItems(List countries, List filteredCountries, Function1 onCountrySelected) {
        this.countries = countries;
        this.filteredCountries = filteredCountries;
        this.onCountrySelected = onCountrySelected;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3, Object arg4, Object arg5) {
        i0.e_2 itemScope = (i0.e_2)arg2;
        int index = ((Number)arg3).intValue();
        Composer composer = (Composer)arg4;
        int dirty = ((Number)arg5).intValue();
        // Bits 1–2 record itemScope: 4 when composer.U reports it, 2 otherwise. The check is
        // skipped if the caller already filled those bits.
        if((dirty & 6) == 0) {
            dirty |= (composer.U(itemScope) ? 4 : 2);
        }

        if((dirty & 0x30) == 0) {
            dirty |= (composer.k(index) ? 0x20 : 16);
        }

        // (dirty & 0x93) equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear. For
        // example, an incoming 0x80 plus the 2 and 16 set above gives 0x92 = 146.
        if(composer.K((dirty & 1), (dirty & 0x93) != 146)) {
            // index must be a valid position in countries, or List.get throws.
            Country country = (Country)this.countries.get(index);
            composer.V(-615455917);
            CountrySelectKt.CountryItem(country, new CountryClickAction(this.onCountrySelected, country), composer, 0);
            composer.V(811437892);
            // The divider is drawn only when index is below the value a1_2.l returns for
            // filteredCountries. It is inset at the start by Dimens2.contentPadding and given 0.5
            // and the theme's divider color.
            if(index < a1_2.l(this.filteredCountries)) {
                o2_2.a(b2.a_2.a(d2_2.j(x1.h_2.a_2.a, Dimens2.contentPadding, 0.0F, 0.0F, 0.0F, 14), 0.5F), (float) 0.5, ((MoColorsTheme)composer.D(TypographySupport.LocalTypography)).divider.color, composer, 54, 0);
            }

            // These two composer.L calls pair with the two composer.V calls above, the inner pair
            // bracketing only the divider branch; keep them balanced if that branch changes.
            composer.L();
            composer.L();
        }
        else {
            composer.C();
        }
        return Unit.a;
    }
}
