/*
 * A restartable composable lambda that redraws AuthSegmentedButtonRowKt.AuthSegmentedButtonRow
 * with its captured modifier, l40.b_2 value and callback. The composer's incoming changed value is
 * read and dropped. The captured flags and flags2 drive the call instead.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginErrorContent implements Function2 {
    public final Modifier modifier;
    public final l40.b_2 messages;
    public final Function1 onDismiss;
    /**
     * These are the changed flags of the original call, reused on each restart.
     */
    public final int flags;
    /**
     * Passed through untouched as the last argument, without updateChangedFlags.
     */
    public final int flags2;

    public LoginErrorContent(
            Modifier modifier,
            l40.b_2 messages,
            Function1 onDismiss,
            int flags,
            int flags2) {
        this.modifier = modifier;
        this.messages = messages;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AuthSegmentedButtonRowKt.AuthSegmentedButtonRow(
                modifier, messages,
                onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                flags2
        );
        return Unit.INSTANCE;
    }
}
