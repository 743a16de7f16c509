/*
 * Two-argument coroutine body that saves a bitmap and asks the share view model to share it.
 * invoke first makes a copy through create with the new continuation, then runs invokeSuspend on
 * that copy with Unit. invokeSuspend stores the bitmap under the fixed name shared_image.png
 * through the view model's image saver and posts a ShareImage event carrying the returned Uri.
 */
package app.share;

import android.graphics.Bitmap;
import android.net.Uri;

import i10.d_2;
import i10.h_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import o40.g0_2;

@d_2(c = "app.brarivel.ui.share.v2.ShareViewModel$saveAndShare$1", f = "ShareViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAndShareAction extends h_2 implements q10.n_2 {
    public final Bitmap $bitmap;
    public final ShareViewModel this$0;

    public SaveAndShareAction(ShareViewModel shareViewModel, Bitmap bitmap, Continuation<? super SaveAndShareAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = shareViewModel;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveAndShareAction(this.this$0, this.$bitmap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAndShareAction) (Object) create((g0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object target) {
        h10.a_2 coroutineSingletons = h10.a_2.COROUTINE_SUSPENDED;
        c10.q_2.b(target);
        ShareViewModel shareViewModel = this.this$0;
        Bitmap image = this.$bitmap;
        Uri uri = shareViewModel.imageSaver.save(image, "shared_image.png");
        // A null Uri from the saver posts nothing, so the caller sees neither an event nor an
        // error.
        if (uri != null) {
            shareViewModel.postEvent(new ShareEvent.ShareImage(uri));
        }
        return Unit.INSTANCE;
    }
}
