/*
 * Composable body of the user-message dialog, drawing MessageScreen for the stored message at full
 * size. It gives the screen a dismiss callback that closes the owning dialog fragment. The
 * callback is kept in a replaceable group through remember, so recompositions reuse one lambda and
 * rebuild it only when the fragment instance changes.
 */
package app.brarivel.common.messages;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import messages.MessagesKt;

public final class UserMessageDialogContent implements Function2<Composer, Integer, Unit> {
    public final UserMessage message;
    public final UserMessageDialogFragment dialogFragment;

    public UserMessageDialogContent(UserMessage message, UserMessageDialogFragment dialogFragment) {
        this.message = message;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int changedFlags = changed.intValue();
        // Nothing changed since the last composition: skip this group.
        if ((changedFlags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        composer.startReplaceGroup(-1954051563);
        UserMessageDialogFragment userMessageDialogFragment = this.dialogFragment;
        boolean fragmentChanged = composer.changed(userMessageDialogFragment);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A new lambda is made on first composition, when nothing is remembered yet, or when the
        // fragment differs from the last one. This way the callback never dismisses a stale
        // fragment.
        if (fragmentChanged || remembered == empty) {
            remembered = (Function0<Unit>) () -> {
                userMessageDialogFragment.dismiss();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 onDismiss = (Function0) remembered;
        composer.endReplaceGroup();
        MessagesKt.MessageScreen(this.message, fillMaxSize, onDismiss, composer, 48);
        return Unit.INSTANCE;
    }
}
