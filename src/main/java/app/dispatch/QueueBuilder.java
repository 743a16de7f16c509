/*
 * Builds the legacy session queue once all item artwork loads have finished. Several runs share
 * one counter, one item list and a parallel list of bitmap futures. Each run bumps the counter,
 * and only the run that brings it to the item count builds the queue. That run pairs item i with
 * future i and passes the list to the compat session.
 */
package app.dispatch;

import android.graphics.Bitmap;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import concurrent.FutureUtils;
import concurrent.ResultFuture;
import media.MediaEntry;
import util.Logger;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueueBuilder implements Runnable {
    public final MediaSessionLegacyStub.QueueListener listener;
    public final AtomicInteger counter;
    public final ArrayList items;
    public final ArrayList futures;

    public QueueBuilder(MediaSessionLegacyStub.QueueListener listener, AtomicInteger counter, ArrayList items, ArrayList futures) {
        this.listener = listener;
        this.counter = counter;
        this.items = items;
        this.futures = futures;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        MediaSessionLegacyStub.QueueListener queueListener = listener;
        // Runs once per finished bitmap; the queue is built after the last one.
        if (counter.incrementAndGet() != items.size()) {
            // An earlier finisher returns here, so a queue with 3 items is built only on the third
            // run.
            return;
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < futures.size(); ++i) {
            ResultFuture future = (ResultFuture) futures.get(i);
            // A null future, or one that failed or was cancelled, gives a description with no
            // bitmap, so the item still enters the queue.
            if (future != null) {
                try {
                    bitmap = (Bitmap) FutureUtils.getCompleted(future);
                } catch (CancellationException | ExecutionException e) {
                    Logger.errorWithCause(e, "MediaSessionLegacyStub", "Failed to get bitmap");
                    bitmap = null;
                }
            } else
                bitmap = null;
            MediaEntry metadata = (MediaEntry) items.get(i);
            MediaDescriptionCompat mediaDescriptionCompat = ShareStatisticsState.toDescription(metadata, bitmap);
            // Queue ids are list indexes, so the third item gets id 2.
            long id = (long) i;
            if (i == -1) {
                id = -1L;
            }
            // The queue item is created with a null first argument and the computed id.
            list.add(new MediaSessionCompat.QueueItem(null, mediaDescriptionCompat, id));
        }
        // The full list replaces the compat session's queue.
        MediaSessionLegacyStub.setQueue(queueListener.this$0.sessionCompat, list);
    }
}
