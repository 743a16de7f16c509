/*
 * Callback whose role depends on which interface method is called. As a Function it passes the
 * held ScreenState and the input to PaymentActivity.u. As a listener-set event it sends either
 * metadata or a snapshot's current value to a Player.Listener. As a library-root request handler,
 * owner holds the request's LibraryParams, and the handler answers only when those params are
 * present, ask for recent items and the controller passes SessionRequest.isTrusted.
 */
package app.dispatch;

import android.os.SystemClock;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedMap;
import futures.Futures;
import futures.PendingResult;
import io.reactivex.functions.Function;
import playback.PlaybackSnapshot;
import player.ItemMetadata;
import player.MediaEntry;
import player.Player;
import screens.ScreenState;
import util.ListenerSet;

import java.util.Collections;
import java.util.List;

import ru.quasavia.sdk.ui.PaymentActivity;

public final class RecentRootCallback implements ListenerSet.Event, MediaSessionStub.RequestHandler, Function {
    public final int kind;
    public final Object owner;

    public RecentRootCallback(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public Object apply(Object o) {
        return PaymentActivity.u((ScreenState) owner, o);
    }

    @Override
    public Object onGetLibraryRoot(SessionRequest request, ControllerInfo.ControllerRequest controllerRequest, int i) {
        // The cast fails with ClassCastException for any request that is not a
        // LibrarySessionRequest.
        SessionRequest tv = (LibrarySessionRequest) request;
        LibraryParams params = (LibraryParams) owner;
        if (params != null) {
            tv.getClass();
            if (params.recent && SessionRequest.isTrusted(controllerRequest)) {
                PendingResult future;
                // When the library has a recent root, a synthetic root item is built that is
                // browsable but not playable and has otherwise empty settings. It comes back as an
                // immediately completed result with code 0, the current elapsed-realtime timestamp
                // and the params. Without a recent root, the result is an immediately completed
                // error with code -6.
                if (tv.library.recentRoot != null) {
                    MediaEntry.Range.Builder builder = new MediaEntry.Range.Builder();
                    FixedMap items = FixedMap.EMPTY;
                    FixedList.Marker marker = FixedList.MARKER;
                    ArrayFixedList list = ArrayFixedList.EMPTY;
                    List header = Collections.emptyList();
                    ArrayFixedList list2 = ArrayFixedList.EMPTY;
                    MediaEntry.Settings.Builder extrasBuilder = new MediaEntry.Settings.Builder();
                    MediaEntry.Request flagsBuilder = MediaEntry.Request.EMPTY;
                    ItemMetadata.Builder attrsBuilder = new ItemMetadata.Builder();
                    attrsBuilder.isBrowsable = true;
                    attrsBuilder.isPlayable = false;
                    ItemMetadata metadata = new ItemMetadata(attrsBuilder);
                    MediaEntry rootItem = new MediaEntry("androidx.media3.session.recent.root", new MediaEntry.RangeProperties(builder), null, new MediaEntry.Settings(extrasBuilder), metadata, flagsBuilder);
                    SessionResult.checkItem(rootItem);
                    future = Futures.immediate(new SessionResult<>(0, SystemClock.elapsedRealtime(), params, null, rootItem, 2));
                } else {
                    future = Futures.immediate(SessionResult.ofError(-6));
                }
                return future;
            }
        }
        // Requests with null params, without the recent flag, or from a controller that fails
        // isTrusted are passed to reject.
        tv.reject(controllerRequest);
        throw null;
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        Player.Listener listener = (Player.Listener) obj;
        // Kind 0 passes owner as ItemMetadata. Any other kind treats owner as a PlaybackSnapshot
        // and passes its current value.
        switch (i) {
            case 0:
                listener.onMetadataChanged((ItemMetadata) this.owner);
                break;
            default:
                listener.onSnapshotChanged(((PlaybackSnapshot) this.owner).current());
                break;
        }
    }
}
