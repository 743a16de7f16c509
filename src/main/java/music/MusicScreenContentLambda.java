/*
 * A composable function object that renders MusicScreenPreview with the preview data it holds. It
 * ignores the incoming change flags and passes the fixed value p1_2.k(9); the constructor's flags
 * argument is not stored.
 */
package music;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import glide.PreviewData;

public final class MusicScreenContentLambda implements Function2 {
    public final PreviewData previewData;

    public MusicScreenContentLambda(PreviewData previewData, int flags) {
        this.previewData = previewData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but not used, so every call renders the same way.
        MusicScreenKt.MusicScreenPreview(this.previewData, composer, p1_2.k(9));
        return Unit.INSTANCE;
    }
}
