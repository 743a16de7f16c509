/*
 * Stores every argument of one ButtonContent call so the call can be replayed. invoke hands the
 * stored label, handler, modifier, badge count, subtitle, description, enabled flag, style and
 * both colors back to ButtonContentKt.ButtonContent with the current composer.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonContentLambda implements q20.n_2 {
    public final String label;
    public final Function0 onClick;
    public final x1.h_2 modifier;
    public final Integer badgeCount;
    public final String subtitle;
    public final String description;
    public final boolean enabled;
    public final j3.l1_2 textStyle;
    public final long backgroundColor;
    public final long contentColor;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonContentLambda(String label, Function0 onClick, x1.h_2 modifier, Integer badgeCount, String subtitle,
            String description, boolean enabled, j3.l1_2 textStyle, long backgroundColor, long contentColor,
            int changedFlags, int defaultFlags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.badgeCount = badgeCount;
        this.subtitle = subtitle;
        this.description = description;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).getClass();
        // The int argument is only cast-checked, and a null there throws in getClass. changedFlags
        // with bit 0 set is converted by ef.s_2.d. defaultFlags is passed unchanged, so
        // ButtonContent sees the same default mask as on the first call.
        int flags = ef.s_2.d(changedFlags | 1);
        ButtonContentKt.ButtonContent(label, onClick, modifier, badgeCount, subtitle, description, enabled, textStyle,
                backgroundColor, contentColor, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
