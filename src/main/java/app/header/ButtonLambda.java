/*
 * Replays a LabelButton call with the stored title, modifier, color and click handler. Unlike the
 * other replay blocks, it carries no default mask.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonLambda implements q20.n_2 {
    public final String title;
    public final x1.h_2 modifier;
    public final long color;
    public final Function0 onClick;
    public final int changedFlags;

    public ButtonLambda(String title, x1.h_2 modifier, long color, Function0 onClick, int changedFlags) {
        this.title = title;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).getClass();
        // The int argument is only cast. LabelButton receives changedFlags with bit 0 set, as
        // converted by ef.s_2.d.
        int flags = ef.s_2.d(changedFlags | 1);
        LabelButtonKt.LabelButton(title, modifier, color, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
