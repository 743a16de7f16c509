package syritec;

import androidx.compose.runtime.Composer;

import flags.ComposeFlags;

import functions.Function2;

import kotlin.Unit;

/**
 * Restart action for SelvaTorTitle. It reruns the title with the imageUrl captured at
 * construction.
 */
public final class SelvaTorTitleContent implements Function2 {
    public final String imageUrl;

    // The int argument is not used; the restart always recomposes with the default flags.
    public SelvaTorTitleContent(String str, int i) {
        this.imageUrl = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the next line throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposeFlags.updateChangedFlags(1);
        SyriTecKt.SelvaTorTitle(this.imageUrl, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
