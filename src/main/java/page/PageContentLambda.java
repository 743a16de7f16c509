/*
 * Stored on PageContent's restart scope, invoke reruns PageContent with the saved state, navigator
 * and both click callbacks on the Composer it receives. The constructor's int is dropped, flags
 * always come from RecomposeScopeImplKt.updateChangedFlags(9), and the second argument is ignored.
 */
package page;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements Function2 {
    public final PageScreenState pageState;
    public final Function0 page;
    public final CardClickFunction onCardClick;
    public final StateUpdateFunction onSeeAllClick;

    public PageContentLambda(PageScreenState pageState, Function0 page, CardClickFunction onCardClick, StateUpdateFunction onSeeAllClick, int i) {
        this.pageState = pageState;
        this.page = page;
        this.onCardClick = onCardClick;
        this.onSeeAllClick = onSeeAllClick;
    }

    @Override
    public final Object invoke(Object composer, Object unusedChanged) {
        int flatbits = RecomposeScopeImplKt.updateChangedFlags(9);
        PageScreenKt.PageContent(pageState, page, onCardClick, onSeeAllClick, (Composer) composer, flatbits);
        return Unit.INSTANCE;
    }
}
