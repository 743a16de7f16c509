/*
 * Two-argument composable body that dispatches on kind to one of four screens or sections, passing
 * first and second as that call's arguments. Kinds 0 and 1 and the default branch ignore the
 * incoming int and pass a fixed value through ContentUtils.spreadBits as the last argument. Kind 2
 * calls its block only when the incoming flags allow it.
 */
package countryselect;

import androidx.compose.runtime.Composer;

import app.brarivel.feature.auth.presentation.country.Country;

import app.auth2.PasswordResetScreenKt;

import app.onboarding.discount.ContentUtils;

import core.FunctionBase;

import app.brarivel.course.SetScreenKt;
import app.brarivel.course.SetScreenState;

import functions.Function2;

import insets.ContentInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableBlock;

import auth.login.FinishIfNotAuthorized;

import app.brarivel.navigation.NavigationCoordinator;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The third int argument is not stored. Only i2 chooses the branch, so callers must pass the
     * intended kind last.
     */
    public DispatchLambda(Object obj, FunctionBase functionBase, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = functionBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // first must be a Country and second a CountrySelectAction, or the casts throw
                // ClassCastException.
                CountrySelectScreenKt.CountryRow((Country) this.first, (CountrySelectAction) this.second, composer, ContentUtils.spreadBits(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SetScreenKt.TitleSection((SetScreenState) this.first, (Function1) this.second, composer2, ContentUtils.spreadBits(57));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // This is the same flag test used elsewhere: flags 3 give K(1, true) and flags 2
                // give K(0, false). When K returns false, the block is not called.
                if (composer3.K(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableBlock) this.first).call((ContentInsets) this.second, composer3, 0);
                } else {
                    composer3.C();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any kind other than 0, 1 or 2 lands here, so first must be a
                // NavigationCoordinator and second a FinishIfNotAuthorized.
                PasswordResetScreenKt.PasswordResetScreen((NavigationCoordinator) this.first, (FinishIfNotAuthorized) this.second, composer4, ContentUtils.spreadBits(9));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor fixes kind 2, so invoke calls the given block with the given ContentInsets.
     */
    public DispatchLambda(ComposableBlock composableBlock, ContentInsets contentInsets) {
        this.kind = 2;
        this.first = composableBlock;
        this.second = contentInsets;
    }
}
