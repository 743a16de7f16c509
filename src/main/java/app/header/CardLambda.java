/*
 * Replays an InfoCard call. It carries the modifier, title, text style, icon resource, click
 * handler, elevation, both colors and content into InfoCardKt.InfoCard.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardLambda implements q20.n_2 {
    public final x1.h_2 modifier;
    public final String title;
    public final j3.l1_2 textStyle;
    public final Integer iconRes;
    public final Function0 onClick;
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;
    public final r1.h_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public CardLambda(x1.h_2 modifier, String title, j3.l1_2 textStyle, Integer iconRes, Function0 onClick,
            float elevation, long backgroundColor, long contentColor, r1.h_2 content, int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.textStyle = textStyle;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).getClass();
        // The int argument is only cast-checked, and a null throws in getClass. changedFlags with
        // bit 0 set is converted by ef.s_2.d. defaultFlags is passed unchanged, so InfoCard gets
        // the same default mask as on the first call.
        int flags = ef.s_2.d(changedFlags | 1);
        InfoCardKt.InfoCard(modifier, title, textStyle, iconRes, onClick, elevation, backgroundColor, contentColor,
                content, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
