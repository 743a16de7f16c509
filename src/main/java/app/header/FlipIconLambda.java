/*
 * Replays a ClickableInfoCard call with the stored modifier, rotation, enabled flag, click handler
 * and content.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlipIconLambda implements q20.n_2 {
    public final x1.h_2 modifier;
    public final float rotation;
    public final boolean enabled;
    public final Function0 onClick;
    public final r1.h_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public FlipIconLambda(x1.h_2 modifier, float rotation, boolean enabled, Function0 onClick, r1.h_2 content,
            int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.rotation = rotation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).getClass();
        // changedFlags with bit 0 set is converted by ef.s_2.d, and the int argument is only cast.
        // defaultFlags is passed unchanged, so the same parameters count as defaulted again.
        int flags = ef.s_2.d(changedFlags | 1);
        InfoCardKt.ClickableInfoCard(modifier, rotation, enabled, onClick, content, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
