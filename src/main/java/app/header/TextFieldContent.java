/*
 * Replays ProfileButtons.TextButton with a captured modifier, text and click callback whenever
 * invoked with a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import modifier.ComposeHost;

public final class TextFieldContent implements Function2 {
    public final ComposeHost modifier;
    public final String text;
    public final Function0 onClick;
    public final int changedFlags;

    public TextFieldContent(ComposeHost composeHost, String str, Function0 function0, int i) {
        this.modifier = composeHost;
        this.text = str;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of changedFlags is forced on before ContentUtils.spreadBits; there is no second
        // flags field, so TextButton receives a single flags value.
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        ProfileButtons.TextButton(modifier, text, this.onClick, (Composer) obj, spreadBits);
        return Unit.INSTANCE;
    }
}
