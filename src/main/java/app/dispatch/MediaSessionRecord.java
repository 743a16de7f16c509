/*
 * Immutable snapshot of a media session's connection state that round-trips through an Android
 * Bundle so it can cross a process boundary. toBundle writes each field under a short base-36 key,
 * and fromBundle reads the fields back, falling back to an empty or default value for any missing
 * list, command set or state. If the Bundle holds a StubBinder under the binder-token key,
 * fromBundle returns that binder's record instead of building a new one. The session binder is
 * turned back into a ToggleCallback, either as the local object or as a proxy over the remote
 * binder.
 */
package app.dispatch;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.ReadOnlyIterator;
import player.Player;
import util.MediaUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaSessionRecord {
    static {
        // Reads MediaUtil first so that it is initialised before the keys are built.
        String deviceInfo = MediaUtil.DEVICE_INFO;
    }

    /**
     * Each key is the base-36 string of a small integer: 0 to 9 give "0" to "9" and 10 to 14 give
     * "a" to "e". For example, KEY_BINDER_TOKEN is "a" and KEY_PLAYER_ITEMS is "e". Both
     * directions look fields up by these strings, so the keys must stay distinct and unchanged.
     */
    public static final String KEY_VERSION = Integer.toString(0, 36);
    public static final String KEY_SESSION_BINDER = Integer.toString(1, 36);
    public static final String KEY_PENDING_INTENT = Integer.toString(2, 36);
    public static final String KEY_CONTROLLER_ITEMS = Integer.toString(9, 36);
    public static final String KEY_PLAYER_ITEMS = Integer.toString(14, 36);
    public static final String KEY_CUSTOM_LAYOUT = Integer.toString(13, 36);
    public static final String KEY_SESSION_COMMANDS = Integer.toString(3, 36);
    public static final String KEY_PLAYER_STATE = Integer.toString(4, 36);
    public static final String KEY_CONTROLLER_STATE = Integer.toString(5, 36);
    public static final String KEY_EXTRAS = Integer.toString(6, 36);
    public static final String KEY_SESSION_EXTRAS = Integer.toString(11, 36);
    public static final String KEY_SESSION_STATE = Integer.toString(7, 36);
    public static final String KEY_LIBRARY_VERSION = Integer.toString(8, 36);
    /**
     * Only fromBundle reads this key; toBundle never writes it.
     */
    public static final String KEY_BINDER_TOKEN = Integer.toString(10, 36);
    public static final String KEY_SESSION_TOKEN = Integer.toString(12, 36);
    public final int version;
    public final int libraryVersion;
    public final ToggleCallback binder;
    public final PendingIntent pendingIntent;
    /**
     * controllerItems, playerItems and customLayout are each rebuilt item by item through
     * DownloadsRepository.fromBundle, with libraryVersion passed in.
     */
    public final FixedList<DownloadsRepository> controllerItems;
    public final FixedList<DownloadsRepository> playerItems;
    public final ArrayFixedList customLayout;
    public final SessionCommands sessionCommands;
    /**
     * toBundle passes playerState and controllerState to CommandUtils.intersect and uses the
     * result to filter sessionState.
     */
    public final Player.Commands playerState;
    public final Player.Commands controllerState;
    public final Bundle extras;
    public final Bundle sessionExtras;
    public final ConfigValues sessionState;
    /**
     * May be null. toBundle then leaves the key out, and fromBundle gets null back when the key is
     * absent.
     */
    public final MediaSession.Token sessionToken;

    /**
     * Binder that keeps a reference to its enclosing record. fromBundle recognises it with
     * instanceof, which succeeds only when this Binder object itself reaches the reader in the
     * same process. A proxy for a binder from another process is not a StubBinder.
     */
    public final class StubBinder extends Binder {
        final MediaSessionRecord owner = MediaSessionRecord.this;
    }

    public MediaSessionRecord(int version, int libraryVersion, ToggleCallback binder, PendingIntent pendingIntent, FixedList controllerItems, FixedList playerItems, ArrayFixedList customLayout, SessionCommands sessionCommands, Player.Commands playerState, Player.Commands controllerState, Bundle extras, Bundle sessionExtras, ConfigValues sessionState, MediaSession.Token sessionToken) {
        this.version = version;
        this.libraryVersion = libraryVersion;
        this.binder = binder;
        this.pendingIntent = pendingIntent;
        this.controllerItems = controllerItems;
        this.playerItems = playerItems;
        this.customLayout = customLayout;
        this.sessionCommands = sessionCommands;
        this.playerState = playerState;
        this.controllerState = controllerState;
        this.extras = extras;
        this.sessionExtras = sessionExtras;
        this.sessionState = sessionState;
        this.sessionToken = sessionToken;
    }

    public static MediaSessionRecord fromBundle(Bundle bundle) {
        IBinder binder = bundle.getBinder(MediaSessionRecord.KEY_BINDER_TOKEN);
        if (binder instanceof StubBinder) {
            return ((StubBinder) binder).owner;
        }
        // Missing version ints default to 0. libraryVersion is read before the lists because each
        // item parser needs it.
        int version = bundle.getInt(MediaSessionRecord.KEY_VERSION, 0);
        int libraryVersion = bundle.getInt(KEY_LIBRARY_VERSION, 0);
        IBinder sessionBinder = (IBinder) bundle.getBinder(KEY_SESSION_BINDER);
        // The session binder is required: if it is absent, getClass throws NullPointerException.
        sessionBinder.getClass();
        PendingIntent pendingIntent = (PendingIntent) bundle.getParcelable(KEY_PENDING_INTENT);
        List controllerBundles = bundle.getParcelableArrayList(KEY_CONTROLLER_ITEMS);
        ArrayFixedList controllerItems;
        // An absent list becomes the shared empty list. A present list is converted in order, and
        // a null element throws at its getClass check. The player-item and custom-layout lists
        // below follow the same pattern.
        if (controllerBundles == null) {
            FixedList.Marker marker = FixedList.MARKER;
            controllerItems = ArrayFixedList.EMPTY;
        } else {
            FixedList.Marker marker = FixedList.MARKER;
            FixedList.Builder builder = new FixedList.Builder();
            for (int i = 0; i < controllerBundles.size(); i++) {
                Bundle itemBundle = (Bundle) controllerBundles.get(i);
                itemBundle.getClass();
                builder.add(DownloadsRepository.fromBundle(libraryVersion, itemBundle));
            }
            controllerItems = builder.build();
        }
        List playerBundles = bundle.getParcelableArrayList(KEY_PLAYER_ITEMS);
        ArrayFixedList playerItems;
        if (playerBundles == null) {
            FixedList.Marker marker2 = FixedList.MARKER;
            playerItems = ArrayFixedList.EMPTY;
        } else {
            FixedList.Marker marker2 = FixedList.MARKER;
            FixedList.Builder builder2 = new FixedList.Builder();
            for (int i2 = 0; i2 < playerBundles.size(); i2++) {
                Bundle itemBundle2 = (Bundle) playerBundles.get(i2);
                itemBundle2.getClass();
                builder2.add(DownloadsRepository.fromBundle(libraryVersion, itemBundle2));
            }
            playerItems = builder2.build();
        }
        List customBundles = bundle.getParcelableArrayList(KEY_CUSTOM_LAYOUT);
        ArrayFixedList customLayout;
        if (customBundles == null) {
            FixedList.Marker marker3 = FixedList.MARKER;
            customLayout = ArrayFixedList.EMPTY;
        } else {
            FixedList.Marker marker3 = FixedList.MARKER;
            FixedList.Builder builder3 = new FixedList.Builder();
            for (int i3 = 0; i3 < customBundles.size(); i3++) {
                Bundle itemBundle3 = (Bundle) customBundles.get(i3);
                itemBundle3.getClass();
                builder3.add(DownloadsRepository.fromBundle(libraryVersion, itemBundle3));
            }
            customLayout = builder3.build();
        }
        // Each absent nested bundle falls back to an empty command set or a default state instead
        // of failing.
        Bundle commandsBundle = bundle.getBundle(KEY_SESSION_COMMANDS);
        SessionCommands sessionCommands = commandsBundle == null ? SessionCommands.EMPTY : SessionCommands.fromBundle(commandsBundle);
        Bundle controllerStateBundle = bundle.getBundle(KEY_CONTROLLER_STATE);
        Player.Commands controllerState = controllerStateBundle == null ? Player.Commands.EMPTY : Player.Commands.fromBundle(controllerStateBundle);
        Bundle playerStateBundle = bundle.getBundle(KEY_PLAYER_STATE);
        Player.Commands playerState = playerStateBundle == null ? Player.Commands.EMPTY : Player.Commands.fromBundle(playerStateBundle);
        Bundle extrasInput = bundle.getBundle(KEY_EXTRAS);
        // Extras are passed through MediaUtil.copyBundle, and a null result is replaced by
        // Bundle.EMPTY when the record is built.
        Bundle extras = MediaUtil.copyBundle(extrasInput);
        Bundle sessionExtrasInput = bundle.getBundle(KEY_SESSION_EXTRAS);
        Bundle sessionExtras = MediaUtil.copyBundle(sessionExtrasInput);
        Bundle sessionStateBundle = bundle.getBundle(KEY_SESSION_STATE);
        ConfigValues sessionState = sessionStateBundle == null ? ConfigValues.DEFAULT : ConfigValues.fromBundle(libraryVersion, sessionStateBundle);
        MediaSession.Token sessionToken = (MediaSession.Token) bundle.getParcelable(KEY_SESSION_TOKEN);
        int stubVersion = ToggleCallback.Stub.interfaceVersion;
        // queryLocalInterface returns the implementation in this process when the binder lives
        // here. Otherwise a new proxy wraps the remote binder, so calls go through the Binder IPC.
        IInterface localInterface = sessionBinder.queryLocalInterface("androidx.media3.session.IMediaSession");
        ToggleCallback binderInterface;
        if (localInterface != null && (localInterface instanceof ToggleCallback)) {
            binderInterface = (ToggleCallback) localInterface;
        } else {
            ToggleCallback.Stub.Proxy proxy = new ToggleCallback.Stub.Proxy();
            proxy.remote = sessionBinder;
            binderInterface = proxy;
        }
        // Records built here never hold null extras or null session extras.
        return new MediaSessionRecord(version, libraryVersion, binderInterface, pendingIntent, controllerItems, playerItems, customLayout, sessionCommands, playerState, controllerState, extras == null ? Bundle.EMPTY : extras, sessionExtras == null ? Bundle.EMPTY : sessionExtras, sessionState, sessionToken);
    }

    /**
     * seq decides where player items go and is also passed when sessionState is serialised. Below
     * 7, the filtered player list is put under the controller key, and that later put replaces any
     * controller list written just before it.
     */
    public Bundle toBundle(int seq) {
        Bundle result = new Bundle();
        result.putInt(KEY_VERSION, version);
        IBinder binder = this.binder.asBinder();
        result.putBinder(KEY_SESSION_BINDER, binder);
        result.putParcelable(KEY_PENDING_INTENT, pendingIntent);
        // Empty lists are left out entirely. fromBundle maps the missing key back to an empty
        // list, so the round trip keeps them empty.
        if (!controllerItems.isEmpty()) {
            ArrayList bundles = new ArrayList(controllerItems.size());
            Iterator it = controllerItems.iterator();
            while (it.hasNext()) {
                bundles.add(((DownloadsRepository) it.next()).toBundle());
            }
            result.putParcelableArrayList(KEY_CONTROLLER_ITEMS, bundles);
        }
        FixedList playerItems = this.playerItems;
        if (!playerItems.isEmpty()) {
            ArrayList bundles2;
            // Example with three player items: seq 7 writes all three under KEY_PLAYER_ITEMS,
            // while seq 6 writes only those that DownloadsRepository.filter keeps with both flags
            // true.
            if (seq >= 7) {
                bundles2 = new ArrayList(playerItems.size());
                Iterator it = playerItems.iterator();
                while (it.hasNext()) {
                    bundles2.add(((DownloadsRepository) it.next()).toBundle());
                }
                result.putParcelableArrayList(KEY_PLAYER_ITEMS, bundles2);
            } else {
                // Below version 7 the filtered player items go under the controller key.
                ArrayFixedList filtered = DownloadsRepository.filter(playerItems, true, true);
                bundles2 = new ArrayList(filtered.count);
                ReadOnlyIterator it = filtered.listIterator(0);
                while (it.hasNext()) {
                    bundles2.add(((DownloadsRepository) it.next()).toBundle());
                }
                result.putParcelableArrayList(KEY_CONTROLLER_ITEMS, bundles2);
            }
        }
        if (!customLayout.isEmpty()) {
            ArrayList bundles3 = new ArrayList(customLayout.count);
            ReadOnlyIterator it = customLayout.listIterator(0);
            while (it.hasNext()) {
                bundles3.add(((DownloadsRepository) it.next()).toBundle());
            }
            result.putParcelableArrayList(KEY_CUSTOM_LAYOUT, bundles3);
        }
        // Session commands are written every time, even when empty, as a nested bundle holding one
        // list under SessionCommands.KEY_COMMANDS. That is the shape SessionCommands.fromBundle
        // reads back.
        SessionCommands commands = sessionCommands;
        commands.getClass();
        Bundle commandsBundle = new Bundle();
        ArrayList commandList = new ArrayList();
        Iterator it = commands.commands.elementIterator();
        while (it.hasNext()) {
            commandList.add(((CustomCommandInfo) it.next()).toBundle());
        }
        commandsBundle.putParcelableArrayList(SessionCommands.KEY_COMMANDS, commandList);
        result.putBundle(KEY_SESSION_COMMANDS, commandsBundle);
        Player.Commands playerState = this.playerState;
        Bundle playerStateBundle = playerState.toBundle();
        result.putBundle(KEY_PLAYER_STATE, playerStateBundle);
        Player.Commands controllerState = this.controllerState;
        Bundle controllerStateBundle = controllerState.toBundle();
        result.putBundle(KEY_CONTROLLER_STATE, controllerStateBundle);
        result.putBundle(KEY_EXTRAS, extras);
        result.putBundle(KEY_SESSION_EXTRAS, sessionExtras);
        // sessionState is filtered with the combined command sets before it is written, so a
        // reader may get less state than this record holds.
        Player.Commands combined = CommandUtils.intersect(playerState, controllerState);
        Bundle sessionBundle = sessionState.filter(combined, false, false).toBundle(seq);
        result.putBundle(KEY_SESSION_STATE, sessionBundle);
        result.putInt(KEY_LIBRARY_VERSION, libraryVersion);
        MediaSession.Token token = sessionToken;
        if (token != null) {
            result.putParcelable(KEY_SESSION_TOKEN, token);
        }
        return result;
    }
}
