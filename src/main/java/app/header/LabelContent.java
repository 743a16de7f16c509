/*
 * Replays ProfileTexts.LabeledButton with a captured modifier, text, color held as a long, text
 * style and click callback when invoked with a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import modifier.ComposeHost;
import text.TextStyle2;

public final class LabelContent implements Function2 {
    public final ComposeHost modifier;
    public final String text;
    /**
     * Carried as a raw long and handed to LabeledButton unchanged.
     */
    public final long color;
    public final TextStyle2 style;
    public final Function0 onClick;
    public final int changedFlags;
    public final int extraFlags;

    public LabelContent(ComposeHost composeHost, String str, long j, TextStyle2 textStyle2, Function0 function0, int i, int i2) {
        this.modifier = composeHost;
        this.text = str;
        this.color = j;
        this.style = textStyle2;
        this.onClick = function0;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changedFlags has bit 0 set and goes through ContentUtils.spreadBits; extraFlags reaches
        // LabeledButton as stored, as its last argument.
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        ProfileTexts.LabeledButton(modifier, text, color, style, this.onClick, (Composer) obj, spreadBits, this.extraFlags);
        return Unit.INSTANCE;
    }
}
