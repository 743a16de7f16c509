/*
 * A composable function object that draws MusicScreenPreview from the stored preview data with the
 * fixed value p1_2.k(9). It ignores the flags given at construction and at each call.
 */
package music;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import glide.PreviewData;

public final class MusicScreenPreviewLambda implements Function2 {
    public final PreviewData previewData;

    public MusicScreenPreviewLambda(PreviewData previewData, int flags) {
        this.previewData = previewData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MusicScreenKt.MusicScreenPreview(this.previewData, composer, p1_2.k(9));
        return Unit.INSTANCE;
    }
}
