package app.brarivel.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o50.CoroutineScope;

/**
 * Click handler for one carousel page. A tap on the page that pagerState already reports as
 * current runs onCurrentPageClick. A tap on any other page starts a coroutine in scope that
 * scrolls to this page.
 */
public final class DictorsCarouselClickAction implements Function0 {
    public final CoroutineScope scope;
    public final int page;
    public final ShowDownloadDialogRef onCurrentPageClick;
    public final l0.b_2 pagerState;

    public DictorsCarouselClickAction(int page, l0.b_2 pagerState, ShowDownloadDialogRef onCurrentPageClick, CoroutineScope scope) {
        this.scope = scope;
        this.page = page;
        this.onCurrentPageClick = onCurrentPageClick;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        l0.b_2 pagerState = this.pagerState;
        int currentPage = pagerState.k();
        int page = this.page;
        // k() is read at click time. Page 2 with k() returning 2 opens the callback, while page 3
        // with k() returning 2 starts a scroll.
        if (page == currentPage) {
            this.onCurrentPageClick.invoke();
        } else {
            // The launch returns at once and the scroll finishes later inside scope.
            o50.h_2.c(this.scope, null, null, new ScrollToPageSuspend(pagerState, page, null), 3);
        }
        return Unit.INSTANCE;
    }
}
