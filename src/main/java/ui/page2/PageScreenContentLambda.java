/*
 * Restart callback for PageScreenKt.PageScreen: it keeps the navigator and actions and calls
 * PageScreen again with them when invoked with a Composer.
 */
package ui.page2;

import androidx.compose.runtime.Composer;

import glide.AppNavigator;

import app.callbacks.TaskRunner;

import functions.Function2;

import kotlin.Unit;

import runtime.ChangedFlags;

public final class PageScreenContentLambda implements Function2 {
    public final AppNavigator state;
    public final TaskRunner actions;

    /**
     * The int argument is not kept.
     */
    public PageScreenContentLambda(AppNavigator state, TaskRunner actions, int i) {
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object script, Object obj) {
        Composer script2 = (Composer) script;
        ((Number) obj).intValue();
        // The invoke int is ignored in favour of a constant.
        int script3 = ChangedFlags.update(9);
        PageScreenKt.PageScreen(state, actions, script2, script3);
        return Unit.INSTANCE;
    }
}
