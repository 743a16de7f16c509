/*
 * Restart lambda for the message composable: each invoke calls MessagesKt.MessageScreen again with
 * the message, modifier and dismiss callback it was built with.
 */
package messages;

import androidx.compose.runtime.Composer;

import app.brarivel.common.messages.UserMessage;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;


public final class MessageContent implements Function2<Composer, Integer, Unit> {
    public final UserMessage message;
    public final Modifier modifier;
    public final Function0 messageDismissed;

    public MessageContent(UserMessage userMessage, Modifier modifier, Function0 function0, int i) {
        this.message = userMessage;
        this.modifier = modifier;
        this.messageDismissed = function0;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        changedArg.getClass();
        // The flags come from the constant 49, so the changedArg value, null-checked just above,
        // never reaches MessageScreen.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        MessagesKt.MessageScreen(message, modifier, this.messageDismissed, composer, changed);
        return Unit.INSTANCE;
    }
}
