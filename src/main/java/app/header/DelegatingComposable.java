/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer. The constructor used fixes kind, and kind decides whether style is read as a String
 * for PlayerImageKt.MilestoneRow or as a ContentSlot for ImageContentKt.ImageContent.
 */
package app.header;

import androidx.compose.runtime.Composer;
import content.ContentSlot;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import image.ImageContentKt;
import kotlin.Unit;
import modifier.ComposeHost;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    /**
     * Typed Object because it carries a String when kind is 0 and a ContentSlot when kind is 1;
     * the casts in invoke depend on that pairing.
     */
    public final Object style;
    public final ComposeHost modifier;
    public final int changedFlags;

    public DelegatingComposable(String  _style1, ComposeHost  _style, int i) {
        this.kind = 0;
        this.style = _style1;
        this.modifier = _style;
        this.changedFlags = i;
    }

    public DelegatingComposable(ComposeHost  _style, ContentSlot  _style1, int i) {
        this.kind = 1;
        this.modifier = _style;
        this.style = _style1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Bit 0 is forced onto the stored flags before ContentUtils.spreadBits, in both
                // branches alike.
                int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
                String milestone = (String) this.style;
                PlayerImageKt.MilestoneRow(milestone, this.modifier, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                int spreadBits2 = ContentUtils.spreadBits(this.changedFlags | 1);
                ContentSlot content = (ContentSlot) this.style;
                ImageContentKt.ImageContent(this.modifier, content, composer, spreadBits2);
                return Unit.INSTANCE;
        }
    }
}
