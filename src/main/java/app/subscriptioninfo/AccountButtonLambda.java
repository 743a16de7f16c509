/*
 * Composable lambda that draws an AppBar titled by the base_account string, which is resolved
 * through a0.g0_2.f, and passes it the account view model.
 */
package app.subscriptioninfo;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.AccountScreenViewModel;

import app.ui.components.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountButtonLambda implements Function2 {
    public final AccountScreenViewModel account;

    public AccountButtonLambda(AccountScreenViewModel account) {
        this.account = account;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int resolved = ((Number) flags).intValue();
        // The AppBar is skipped only when the flags masked with 11 equal 2 and c.w() is true;
        // app.compat.C() runs instead.
        if ((resolved & 11) == 2 && c.w()) {
            app.compat.C();
        } else {
            int id = app.brarivel.R.string.base_account;
            AppBarKt.AppBar(null, a0.g0_2.f(c, id), null, null, account, 0f, 0L, null, c, (int) 0, (int) 237);
        }
        return Unit.INSTANCE;
    }
}
