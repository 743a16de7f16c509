/*
 * Restart callback for PageScreenKt.PageContent. It keeps the four arguments of an earlier call
 * and, when invoked with a Composer, calls PageContent again with them.
 */
package ui.page2;

import androidx.compose.runtime.Composer;

import app.callbacks.TaskRunner;

import functions.Function2;

import kotlin.Unit;

import runtime.ChangedFlags;

public final class PageContentLambda implements Function2 {
    public final PageScreenState uiState;
    public final TaskRunner actions;
    public final CardClickAdapter onCardClick;
    public final SectionItemClickAdapter onSeeAllClick;

    /**
     * The trailing int is accepted but not stored.
     */
    public PageContentLambda(PageScreenState uiState, TaskRunner actions, CardClickAdapter onCardClick, SectionItemClickAdapter onSeeAllClick, int i) {
        this.uiState = uiState;
        this.actions = actions;
        this.onCardClick = onCardClick;
        this.onSeeAllClick = onSeeAllClick;
    }

    @Override
    public final Object invoke(Object script, Object obj) {
        Composer script2 = (Composer) script;
        ((Number) obj).intValue();
        // Flags come from a fixed constant, not from the int passed to invoke, which is discarded.
        int script3 = ChangedFlags.update(9);
        PageScreenKt.PageContent(uiState, actions, onCardClick, onSeeAllClick, script2, script3);
        return Unit.INSTANCE;
    }
}
