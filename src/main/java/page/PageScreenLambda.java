/*
 * Replays PageScreen with the saved NavigationCoordinator and Navigator when its restart scope
 * asks for it. The constructor's int is dropped, and invoke always passes flags from s_2.d(9) with
 * the Composer from its first argument.
 */
package page;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.NavigationCoordinator;
import app.ui.navigation.Navigator;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class PageScreenLambda implements n_2 {
    public final NavigationCoordinator pageState;
    public final Navigator page;

    public PageScreenLambda(NavigationCoordinator pageState, Navigator page, int i) {
        this.pageState = pageState;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object unusedChanged) {
        int flatbits = s_2.d(9);
        PageScreenKt.PageScreen(pageState, page, (Composer) composer, flatbits);
        return Unit.a;
    }
}
