/*
 * Coroutine body that saves a Bitmap through ShareInstagramViewModel.saveUseCase. When saving yields a Uri,
 * it posts a ShareDestination.ShareImage side effect carrying that Uri. The body runs straight
 * through without suspending, so each start completes inside invokeSuspend.
 */
package share;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.ui.share.v2.ShareViewModel$saveAndShare$1", f = "ShareViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAndShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareInstagramViewModel viewModel;
    public final Bitmap bitmap;

    public SaveAndShareCoroutine(ShareInstagramViewModel shareViewModel, Bitmap bitmap, Continuation<? super SaveAndShareCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = shareViewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same view model and bitmap, so one lambda
        // object can be launched more than once.
        return (Continuation<Unit>) (Continuation) new SaveAndShareCoroutine(this.viewModel, this.bitmap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The scope is passed to create, which does not keep it.
        return ((SaveAndShareCoroutine) (Object) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ShareInstagramViewModel shareViewModel = this.viewModel;
        Bitmap bitmap = this.bitmap;
        // The image is always saved under the fixed name shared_image.png, so repeated shares
        // reuse that name.
        Uri uri = shareViewModel.getSaveUseCase().saveImage(bitmap, "shared_image.png");
        // With a null Uri no side effect is posted and the coroutine just ends.
        if (uri == null) {
            return Unit.INSTANCE;
        }
        shareViewModel.postSideEffect(new ShareDestination.ShareImage(uri));
        return Unit.INSTANCE;
    }
}
