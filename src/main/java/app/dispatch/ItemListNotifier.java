/*
 * Remote call that tells a controller to replace a range of its item list with new items. Each
 * MediaEntry is first converted to a payload. Controllers whose connection reports version 2 or
 * later get a single replace call; older ones get an add followed by a remove.
 */
package app.dispatch;

import android.os.RemoteException;

import java.util.List;

import app.collect.FixedList;
import app.player.MediaEntry;
import app.player.PayloadList;

public final class ItemListNotifier implements MediaSessionImpl.RemoteCall {
    public final MediaSessionImpl session;
    public final List<MediaEntry> items;
    public final int fromIndex;
    public final int toIndex;

    public ItemListNotifier(MediaSessionImpl mediaSessionImpl, List list, int i, int i2) {
        this.session = mediaSessionImpl;
        this.items = list;
        this.fromIndex = i;
        this.toIndex = i2;
    }

    @Override
    public final void call(ToggleCallback toggleCallback, int i) throws RemoteException {
        MediaSessionImpl mediaSession = session;
        // getClass() here serves only as a null check on the session.
        mediaSession.getClass();
        List<MediaEntry> list = items;
        FixedList.Builder builder = new FixedList.Builder<>();
        // Each entry is converted with toPayload(true). An empty list gives an empty payload list,
        // and the update is still sent.
        for (int i2 = 0; i2 < list.size(); i2++) {
            builder.add(list.get(i2).toPayload(true));
        }

        int i4 = this.fromIndex;
        int i5 = this.toIndex;
        PayloadList payloads = new PayloadList(builder.build());
        SessionConnection playerInfo = mediaSession.connection;
        playerInfo.getClass();
        if (playerInfo.info.getVersion() >= 2) {
            toggleCallback.replaceItems(mediaSession.stub, i, i4, i5, payloads);
            return;
        }
        // Below version 2 the replacement is sent as an add followed by a remove.
        ControllerStub controller = mediaSession.stub;
        // New items are inserted at toIndex rather than fromIndex, which leaves every position
        // below toIndex unchanged for the removal that follows. For example, with fromIndex 2 and
        // toIndex 5, the new items go in at 5, and positions 2 to 4 still hold the old items.
        toggleCallback.addItems(controller, i, i5, payloads);
        toggleCallback.removeItems(controller, i, i4, i5);
    }
}
