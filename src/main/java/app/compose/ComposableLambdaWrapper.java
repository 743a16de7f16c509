/*
 * Composable lambda that renders themed content through PageImageRequester.ProvideThemedContent,
 * using a captured long, text style and content lambda, plus flags derived from the captured int.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import flags.BitFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.TextStyle2;
import theme.PageImageRequester;

public final class ComposableLambdaWrapper implements Function2 {
    public final Function2 $modifiersContent;
    public final int $modifiersOnly;
    public final TextStyle2 $modifiersPadding;
    public final long $modifiersPaddingPx;

    public ComposableLambdaWrapper(long j, TextStyle2 textStyle2, Function2 function2, int i) {
        this.$modifiersPaddingPx = j;
        this.$modifiersPadding = textStyle2;
        this.$modifiersContent = function2;
        this.$modifiersOnly = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        // The lowest bit is always forced on before spreading, so even a captured 0 is passed on
        // as spreadBits(1).
        int flags = BitFlags.spreadBits(this.$modifiersOnly | 1);
        PageImageRequester.ProvideThemedContent(this.$modifiersPaddingPx, this.$modifiersPadding, this.$modifiersContent, $composer, flags);
        return Unit.INSTANCE;
    }
}
