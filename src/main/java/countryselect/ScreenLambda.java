/*
 * Calls SelectCountryScreen again with the state and callbacks it captured, ignoring the incoming
 * int. The captured changedFlags set the flags it passes on.
 */
package countryselect;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function2 {
    public final SelectCountryState state;
    public final Function0 action;
    public final Function1 onSelect;
    public final int changedFlags;

    public ScreenLambda(SelectCountryState selectCountryState, Function0 function0, Function1 function1, int i) {
        this.state = selectCountryState;
        this.action = function0;
        this.onSelect = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before spreading: changedFlags 6 becomes 7 and 0 becomes 1, so
        // spreadBits always receives an odd value.
        CountrySelectScreenKt.SelectCountryScreen(this.state, this.action, this.onSelect, composer, ContentUtils.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
