/*
 * Restart callback for three composables: it holds a kind code and two captured arguments, and
 * when invoked with a Composer and an int it calls one composable again. Kind 0 calls PageScreen,
 * kind 1 calls ContentViews.Content, and any other kind calls AuthScreen, each with state and
 * target cast to the types that composable takes.
 */
package ui.page2;

import androidx.compose.runtime.Composer;

import app.brarivel.feature.auth.v2.PopBackStackRef;

import auth.AuthScreens;

import glide.AppNavigator;

import app.callbacks.TaskRunner;

import functions.Function2;

import kotlin.Unit;

import model.ContentActions;
import model.ContentData;

import runtime.ChangedFlags;

import widgets.ContentViews;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object state;
    public final Object target;

    /**
     * Only i5 is kept, as kind; the i4 argument is accepted but never stored.
     */
    public ComposeContentLambda(Object obj, int i4, int i5, Object obj2) {
        this.kind = i5;
        this.state = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer script = (Composer) obj;
        ((Number) obj2).intValue();
        // kind selects which composable is restarted
        switch (i) {
            case 0:
                int script2 = ChangedFlags.update(9);
                PageScreenKt.PageScreen((AppNavigator) this.state, (TaskRunner) this.target, script, script2);
                return Unit.INSTANCE;
            case 1:
                // This branch uses constant 1, where the other two branches use 9.
                int script3 = ChangedFlags.update(1);
                ContentViews.Content((ContentData) this.state, (ContentActions) this.target, script, script3);
                return Unit.INSTANCE;
            default:
                int script4 = ChangedFlags.update(9);
                AuthScreens.AuthScreen((AppNavigator) this.state, (PopBackStackRef) this.target, script, script4);
                return Unit.INSTANCE;
        }
    }
}
