package app.brarivel.common.messages;

import androidx.compose.runtime.Composer;

import dialogs.DismissDialogReference;

import layout.SizeModifier;
import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.Function2;

import messages.MessagesKt;

/**
 * Compose content for the message dialog: draws the message screen with a dismiss callback tied to
 * the hosting fragment.
 */
public final class UserMessageDialogContent implements Function2 {
    public final UserMessage message;
    public final UserMessageDialogFragment dialogFragment;

    public UserMessageDialogContent(UserMessage message, UserMessageDialogFragment dialogFragment) {
        this.message = message;
        this.dialogFragment = dialogFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object arg1) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) arg1).intValue();
        // Nothing changed since the last composition: skip this group.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SizeModifier paddings = SizeModifiers.DEFAULT;
        composer.V(-1954051563);
        UserMessageDialogFragment userMessageDialogFragment = this.dialogFragment;
        // The dismiss callback is rebuilt only when the fragment instance changes or nothing is
        // stored yet. Recompositions otherwise reuse the same object, so the screen sees a stable
        // callback.
        boolean changed = composer.changed(userMessageDialogFragment);
        Object i = composer.rememberedValue();
        Object obj2 = Composer.Companion.getEmpty();
        if (changed || i == obj2) {
            i = new DismissDialogReference(userMessageDialogFragment, 4);
            composer.updateRememberedValue(i);
        }
        Function0 function0 = (Function0) i;
        composer.L();
        MessagesKt.MessageScreen(this.message, paddings, function0, composer, 48);
        return Unit.INSTANCE;
    }
}
