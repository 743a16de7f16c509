package messages;

import androidx.compose.runtime.Composer;

import app.brarivel.common.messages.UserMessage;

import composeflags.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.Lambda2;

import ui.UiModifier;

/**
 * Restart lambda that runs MessageScreen again with the message, modifier and callback captured
 * from the last composition.
 */
public final class MessageContent implements Lambda2 {
    public final UserMessage message;
    public final UiModifier modifier;
    public final Function0 messageDismissed;

    public MessageContent(UserMessage userMessage, UiModifier modifier, Function0 function0, int i) {
        this.message = userMessage;
        this.modifier = modifier;
        this.messageDismissed = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked; the restarted call always gets
        // updateChangedFlags(49).
        int changed = ChangedFlags.updateChangedFlags(49);
        MessagesKt.MessageScreen(message, modifier, this.messageDismissed, composer, changed);
        return Unit.INSTANCE;
    }
}
