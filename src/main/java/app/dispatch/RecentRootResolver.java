/*
 * Holds two fields that mean different things depending on the constructor. For controller
 * notifications it packs a playback rate's speed and pitch into a Bundle and sends it with the
 * session's controller sequence. As a root item provider it answers requests for the recent-media
 * root. With a recent provider set and the player not in state 1, it returns a completed future
 * holding one placeholder entry; with no provider, a completed future carrying error -6. Any other
 * root id, or state 1, ends in a thrown NullPointerException.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import collect.FixedList;
import collect.ListCursor;
import collect.PackedList;
import collect.PackedMap;
import concurrent.DoneFuture;
import concurrent.FutureUtils;
import concurrent.PendingFuture;
import media.EntryMetadata;
import media.MediaEntry;
import media.PlaybackRate;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RecentRootResolver
        implements MediaSessionImpl.ControllerNotifier, MediaSessionStub.RootItemProvider {
    public final Object session;
    public final Object root;

    public RecentRootResolver(MediaSessionImpl session, PlaybackRate root) {
        this.session = session;
        this.root = root;
    }

    /**
     * first and second are not stored.
     */
    public RecentRootResolver(String session, int first, int second, RootParams root) {
        this.session = session;
        this.root = root;
    }

    @Override
    public void notifyPlaybackParams(ToggleCallback callback, int i) throws RemoteException {
        MediaSessionImpl sessionImpl = (MediaSessionImpl) session;
        PlaybackRate value = (PlaybackRate) root;
        // The keys come from PlaybackRate so the receiver can read both values back.
        Bundle bundle = new Bundle();
        bundle.putFloat(PlaybackRate.KEY_SPEED, value.speed);
        bundle.putFloat(PlaybackRate.KEY_PITCH, value.pitch);
        callback.sendParams(sessionImpl.controllerSeq, i, bundle);
    }

    @Override
    public Object getRootItem(SessionRequest session, ControllerInfo.Token controller, int i) {
        String rootId = (String) this.session;
        RootParams rootParams = (RootParams) root;
        SessionRequest session2 = (LibrarySessionRequest) session;
        // Any root id other than the recent root goes to handleOtherRoot, and the following throw
        // null raises a NullPointerException.
        if (!Objects.equals(rootId, "androidx.media3.session.recent.root")) {
            session2.handleOtherRoot(controller);
            throw null;
        }
        if (session2.options.recentProvider != null) {
            // Player state 1 also ends in throw null, after an optional non-null check on the
            // controller.
            if (session2.player.getState() == 1) {
                new PendingFuture<>();
                if (session2.controllerAttached) {
                    Objects.requireNonNull(session2.getController());
                }
                throw null;
            }
            MediaEntry.Clipping.Builder metadataBuilder = new MediaEntry.Clipping.Builder();
            PackedMap flags = PackedMap.EMPTY;
            FixedList.EmptyCursor group = FixedList.EMPTY_ITERATOR;
            PackedList empty = PackedList.EMPTY;
            List list = Collections.EMPTY_LIST;
            PackedList empty2 = PackedList.EMPTY;
            MediaEntry.LiveConfig.Builder builder = new MediaEntry.LiveConfig.Builder();
            MediaEntry.RequestMetadata d = MediaEntry.RequestMetadata.EMPTY;
            EntryMetadata.Builder configBuilder = new EntryMetadata.Builder();
            // The placeholder entry is playable but not browsable.
            configBuilder.isBrowsable = Boolean.FALSE;
            configBuilder.isPlayable = Boolean.TRUE;
            EntryMetadata config = new EntryMetadata(configBuilder);
            FixedList items = FixedList.of(
                    new MediaEntry(
                            "androidx.media3.session.recent.item",
                            new MediaEntry.ClippingConfig(metadataBuilder),
                            null,
                            new MediaEntry.LiveConfig(builder),
                            config,
                            d));
            String key = RecentRootItems.KEY;
            // Each entry is validated before the result is built; with a single entry this runs
            // once.
            ListCursor cursor = items.listIterator(0);
            while (cursor.hasNext()) {
                RecentRootItems.validate((MediaEntry) cursor.next());
            }
            // The result carries the elapsed-realtime clock at build time, the request's root
            // params and the items, wrapped in an already completed future.
            RecentRootItems state = new RecentRootItems<>(
                    0,
                    SystemClock.elapsedRealtime(),
                    rootParams,
                    null, FixedList.copyOf(items),
                    3);
            DoneFuture future =
                    FutureUtils.completed(state);
            return future;
        }
        // With no recent provider, the answer is a completed future carrying error -6, not an
        // exception.
        DoneFuture futureFailed = FutureUtils.completed(
                RecentRootItems.ofError(-6));
        return futureFailed;
    }
}
