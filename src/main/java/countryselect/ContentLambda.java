/*
 * Reusable two-argument composable body whose behavior is chosen by kind, with first and second
 * holding the values that branch needs. Kind 0 draws the country selection screen from a state and
 * a fragment. Any other kind wraps child content with a content color and the base text
 * appearance.
 */
package countryselect;

import actions.FragmentCallback;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import material.ContentProviders;
import material.ItemColors;

import reminders.CallbackFunction;

import typography.TextAppearance;
import typography.TextAppearances;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
                    composer.C();
                    return Unit.INSTANCE;
                }
                // Both callbacks are built from the same fragment, one with kind 1 and one with
                // kind 2, and become the screen's second and third arguments.
                SelectCountryFragment fragment = (SelectCountryFragment) this.second;
                FragmentCallback fragmentCallback = new FragmentCallback(fragment, 1);
                CallbackFunction callbackFunction = new CallbackFunction(fragment, 2);
                CountrySelectScreenKt.SelectCountryScreen((SelectCountryState) this.first, fragmentCallback, callbackFunction, composer, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is the low bit of the flags, and the second is true unless
                // the two low bits equal 2. For flags 2 the call is K(0, false); for flags 3 it is
                // K(1, true).
                if (composer2.K(1 & intValue, (intValue & 3) != 2)) {
                    ItemColors colors = (ItemColors) this.first;
                    TextAppearance appearance = TextAppearances.base;
                    // this.second is the child content, and it receives colors.contentColor and
                    // TextAppearances.base.
                    ContentProviders.provide(colors.contentColor, appearance, (Function2) this.second, composer2, 48);
                    return Unit.INSTANCE;
                }
                composer2.C();
                return Unit.INSTANCE;
        }
    }
}
