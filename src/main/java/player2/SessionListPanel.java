/*
 * Calls SessionList.content with a session list and two callbacks that are fixed at construction,
 * so every invocation passes the same arguments.
 */
package player2;

import app.update.ActionDispatcher;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.ActionLambdaWithRoute;

import composeutil.ChangedBits;

import material.SessionList;

import java.util.List;

import kotlin.Unit;

import functions.Function2;

public final class SessionListPanel implements Function2 {
    public final ActionLambdaWithRoute onAction;
    public final ActionDispatcher onSelect;
    public final List sessions;

    public SessionListPanel(List list, ActionDispatcher actionDispatcher, ActionLambdaWithRoute actionLambda, int i) {
        this.sessions = list;
        this.onSelect = actionDispatcher;
        this.onAction = actionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        List list = this.sessions;
        ActionDispatcher actionDispatcher = this.onSelect;
        SessionList.content(list, actionDispatcher, this.onAction, (Composer) obj, ChangedBits.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
