/*
 * Combines several callbacks. The scene notifier ends listeners at once, and the feature callback
 * registers three report features. apply rebuilds a side-track media entry from a Bundle. close
 * releases resources, and unmodifiableCopy returns a read-only snapshot of a map.
 */
package app.events;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import layout.IndexedHandler;

import compose.runtime.StateCallback;

import features.FeatureManager;

import media.MediaEntry;
import media.MimeUtil;

import scene.SceneChange;

import tasks.IndexedCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser implements app.util.EventDispatcher.Event, FeatureManager.Callback, StateCallback, base.Mapper, SceneChange.Notifier {

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void dispatch(SceneChange.Listener listener, SceneChange change, boolean reversed) {
        // The change and the reversed flag are ignored; each dispatch ends the listener
        // immediately.
        listener.onEnd();
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Features are registered only when enabled is true and the static check passes.
        if (!enabled || !com.facebook.k_2.b()) {
            return;
        }
        FeatureManager.Feature crashReport = FeatureManager.Feature.CrashReport;
        FeatureManager.checkFeature(new IndexedCallback(3), crashReport);
        FeatureManager.Feature errorReport = FeatureManager.Feature.ErrorReport;
        FeatureManager.checkFeature(new IndexedAction(4), errorReport);
        FeatureManager.Feature anrReport = FeatureManager.Feature.AnrReport;
        FeatureManager.checkFeature(new IndexedHandler(5), anrReport);
    }

    @Override
    public final void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }

    /**
     * A null argument matches no branch and ends in IllegalArgumentException.
     */
    public static void close(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The shared common pool is never shut down here.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    // Wait until the executor stops; on interruption force it down once and restore the flag afterwards.
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            // Waits in one-day steps until awaitTermination reports true.
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else {
            if (!(autoCloseable instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) autoCloseable).release();
        }
    }

    @Override
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Uri uri = (Uri) bundle.getParcelable(MediaEntry.SideTrack.KEY_URI);
        // The URI is required, and a missing one throws NullPointerException. MIME type, language,
        // label and id may be null, and both flag ints default to 0.
        uri.getClass();
        String string = bundle.getString(MediaEntry.SideTrack.KEY_MIME_TYPE);
        String string2 = bundle.getString(MediaEntry.SideTrack.KEY_LANGUAGE);
        int i = bundle.getInt(MediaEntry.SideTrack.KEY_SELECTION_FLAGS, 0);
        int i2 = bundle.getInt(MediaEntry.SideTrack.KEY_ROLE_FLAGS, 0);
        String string3 = bundle.getString(MediaEntry.SideTrack.KEY_LABEL);
        String string4 = bundle.getString(MediaEntry.SideTrack.KEY_ID);
        MediaEntry.SideTrack.Builder builder = new MediaEntry.SideTrack.Builder();
        builder.uri = uri;
        // The MIME type is normalized before storing, in the same way as the Format parser.
        builder.mimeType = MimeUtil.normalize(string);
        builder.language = string2;
        builder.selectionFlags = i;
        builder.roleFlags = i2;
        builder.label = string3;
        builder.id = string4;
        return new MediaEntry.SideTrack(builder);
    }

    public static Map unmodifiableCopy(HashMap map) {
        // The map is copied first, so later changes to the argument do not show through the
        // returned view.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
