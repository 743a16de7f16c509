/*
 * Writes the held Bitmap through the view model's source under the name shared_image.png and, if a
 * Uri comes back, posts a ShareEffect.ShareImage side effect pairing that Uri with a ShareText
 * built from the referral guest pass message resource. create and invoke copy both fields into a
 * new instance for the given continuation and run its invokeSuspend at once.
 */
package app.brarivel.share;

import android.graphics.Bitmap;
import android.net.Uri;

import glide.Text;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import o40.g0_2;

@i10.d_2(c = "app.brarivel.ui.share.statistics.ShareStatisticsScreenViewModel$onShareClick$1", f = "ShareStatisticsScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAndShareCoroutine extends i10.h_2 implements q10.n_2 {
    public final ShareStatisticsViewModel viewModel;
    public final Bitmap image;

    public SaveAndShareCoroutine(ShareStatisticsViewModel viewModel, Bitmap bitmap, Continuation<? super SaveAndShareCoroutine> continuation) {
        this.viewModel = viewModel;
        this.image = bitmap;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveAndShareCoroutine(this.viewModel, this.image, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAndShareCoroutine) (Object) create((g0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h10.a_2 coroutineSuspended = h10.a_2.COROUTINE_SUSPENDED;
        c10.q_2.b(obj);
        ShareStatisticsViewModel shareStatisticsViewModel = this.viewModel;
        Uri imageUri = shareStatisticsViewModel.source.save(this.image, "shared_image.png");
        // When save returns null the block ends here, so no share effect is posted and the caller
        // sees nothing further from this run.
        if (imageUri == null) {
            return Unit.a;
        }
        shareStatisticsViewModel.postSideEffect(new ShareEffect.ShareImage(imageUri, new Text.ShareText(app.brarivel.R.string.referral_guestPass_message, null, 6)));
        return Unit.a;
    }
}
