/*
 * Stored on PageContent's restart scope, invoke reruns PageContent with the saved state, navigator
 * and both click callbacks on the Composer it receives. The constructor's int is dropped, flags
 * always come from s_2.d(9), and the second argument is ignored.
 */
package page;

import androidx.compose.runtime.Composer;

import app.ui.navigation.Navigator;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class PageContentLambda implements n_2 {
    public final PageScreenState pageState;
    public final Navigator page;
    public final CardClickFunction onCardClick;
    public final StateUpdateFunction onSeeAllClick;

    public PageContentLambda(PageScreenState pageState, Navigator page, CardClickFunction onCardClick, StateUpdateFunction onSeeAllClick, int i) {
        this.pageState = pageState;
        this.page = page;
        this.onCardClick = onCardClick;
        this.onSeeAllClick = onSeeAllClick;
    }

    @Override
    public final Object invoke(Object composer, Object unusedChanged) {
        int flatbits = s_2.d(9);
        PageScreenKt.PageContent(pageState, page, onCardClick, onSeeAllClick, (Composer) composer, flatbits);
        return Unit.a;
    }
}
