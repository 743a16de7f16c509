package app.brarivel.common.messages;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import messages.MessagesKt;

/**
 * Compose content for the message dialog: draws the message screen with a dismiss callback tied to
 * the hosting fragment.
 */
public final class UserMessageDialogContent implements Function2<Composer, Integer, Unit> {
    public final UserMessage message;
    public final UserMessageDialogFragment dialogFragment;

    public UserMessageDialogContent(UserMessage message, UserMessageDialogFragment dialogFragment) {
        this.message = message;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer arg1) {
        int intValue = arg1.intValue();
        // Nothing changed since the last composition: skip this group.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier paddings = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        composer.startReplaceGroup(-1954051563);
        UserMessageDialogFragment userMessageDialogFragment = this.dialogFragment;
        // The dismiss callback is rebuilt only when the fragment instance changes or nothing is
        // stored yet. Recompositions otherwise reuse the same object, so the screen sees a stable
        // callback.
        boolean changed = composer.changed(userMessageDialogFragment);
        Object i = composer.rememberedValue();
        Object obj2 = Composer.Companion.getEmpty();
        if (changed || i == obj2) {
            i = (Function0<Unit>) () -> {
                userMessageDialogFragment.dismiss();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(i);
        }
        Function0 function0 = (Function0) i;
        composer.endReplaceGroup();
        MessagesKt.MessageScreen(this.message, paddings, function0, composer, 48);
        return Unit.INSTANCE;
    }
}
