/*
 * A single owner object serves four callback roles, and each method casts it to the type that role
 * needs, so an instance only works through the interface that matches what it was built with. As a
 * transform it shrinks a bitmap to fit inside a square bound while keeping the aspect ratio. As a
 * listener callback it forwards a loading flag. As a task success listener it hands the result on,
 * and as a continuation it counts down a latch.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import base.Transform;
import callbacks.ResultCallback;
import media.PlayerApi;
import playback.PlaybackStatus;
import util.ListenerList;

import java.util.concurrent.CountDownLatch;

public final class BitmapTaskCallback implements Transform, ListenerList.ConsumerCallback, OnSuccessListener, Continuation {

    public final Object owner;

    @Override
    public Object apply(Object functionContext) {
        BitmapSizer size = (BitmapSizer) owner;
        Bitmap bitmap = (Bitmap) functionContext;
        int maxPreferredSize = size.maxSize;
        // Scaling happens only when a side exceeds the bound; a bitmap already within it is
        // returned as is.
        if (bitmap.getWidth() > maxPreferredSize || bitmap.getHeight() > maxPreferredSize) {
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();
            // The smaller ratio fits the longer side to the bound: 400x200 with bound 100 gives
            // min(0.25, 0.5) = 0.25, so 100x50.
            float ratio = Math.min(
                    (float) maxPreferredSize / originalWidth,
                    (float) maxPreferredSize / originalHeight);
            // The int cast truncates toward zero, so a side can come out a pixel smaller than the
            // exact product.
            int preferredWidth = (int) (originalWidth * ratio);
            int preferredHeight = (int) (originalHeight * ratio);
            bitmap = Bitmap.createScaledBitmap(bitmap, preferredWidth, preferredHeight, true);
        }
        // From API 31 the result goes through asShared, which yields an immutable bitmap that can
        // be shared across processes.
        if (Build.VERSION.SDK_INT >= 31) {
            Bitmap bitmap2 = bitmap.asShared();
            return bitmap2;
        }
        return bitmap;
    }

    @Override
    public void invoke(Object builder) {
        // Both notifications carry the same flag value.
        PlaybackStatus owner = (PlaybackStatus) this.owner;
        ((PlayerApi.Listener) builder).onLoadingChanged(owner.isLoading);
        ((PlayerApi.Listener) builder).onIsLoadingChanged(owner.isLoading);
    }

    public BitmapTaskCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object feature) {
        int feature2 = HiddenActivity.c;
        ((ResultCallback) owner).invoke(feature);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) owner).countDown();
        // The null return only becomes the continuation's result; the count-down is the step that
        // matters.
        return null;
    }
}
