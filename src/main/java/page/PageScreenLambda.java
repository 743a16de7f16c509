/*
 * Replays PageScreen with the saved NavigationCoordinator and Function0 when its restart scope
 * asks for it. The constructor's int is dropped, and invoke always passes flags from RecomposeScopeImplKt.updateChangedFlags(9) with
 * the Composer from its first argument.
 */
package page;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.NavigationCoordinator;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PageScreenLambda implements Function2 {
    public final NavigationCoordinator pageState;
    public final Function0 page;

    public PageScreenLambda(NavigationCoordinator pageState, Function0 page, int i) {
        this.pageState = pageState;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object unusedChanged) {
        int flatbits = RecomposeScopeImplKt.updateChangedFlags(9);
        PageScreenKt.PageScreen(pageState, page, (Composer) composer, flatbits);
        return Unit.INSTANCE;
    }
}
