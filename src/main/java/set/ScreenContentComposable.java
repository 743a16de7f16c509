/*
 * Composable lambda that draws the set screen's DownloadButton with the size, the download state
 * and the three Function0 callbacks captured at construction. The second argument is ignored, and
 * the arguments go to DownloadButton in the order they were captured.
 */
package set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.BinaryFunction;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlags;

public final class ScreenContentComposable implements BinaryFunction {
    public final float size;
    public final DownloadState state;
    public final Function0 onBackClick;
    public final Function0 onShareClick;
    public final Function0 onPlayClick;
    public final int flags;

    public ScreenContentComposable(float size, DownloadState state, Function0 onBackClick, Function0 onShareClick, Function0 onPlayClick, int flags) {
        this.size = size;
        this.state = state;
        this.onBackClick = onBackClick;
        this.onShareClick = onShareClick;
        this.onPlayClick = onPlayClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The lowest bit of the captured flags is forced on before ChangedFlags.update, whatever
        // flags the caller stored.
        SetScreenKt.DownloadButton(this.size, this.state, this.onBackClick, this.onShareClick, this.onPlayClick, composer, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
