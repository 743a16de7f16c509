/*
 * Adapts a session list and two callbacks into a two-argument function that takes a Composer and
 * an integer. It ignores the integer, passes everything to a1_2.b and always returns Unit.
 */
package player.sessions;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.a1_2;

import app.brarivel.ui2.x9_2;

import app.onboarding.discount.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import veltelin.ActionLambda;

public final class SessionsContentLambda implements Function2 {
    public final List sessions;
    public final x9_2 onSelect;
    public final ActionLambda theme;

    /**
     * The flags argument is never stored, so whatever value a caller passes here has no effect.
     */
    public SessionsContentLambda(List sessions, x9_2 onSelect, ActionLambda theme, int flags) {
        this.sessions = sessions;
        this.onSelect = onSelect;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are recomputed from s_2.d(9) on every call instead of coming from the constructor
        // or the incoming integer.
        int flags = s_2.d(9);
        a1_2.b(this.sessions, this.onSelect, this.theme, composer, flags);
        return Unit.INSTANCE;
    }
}
