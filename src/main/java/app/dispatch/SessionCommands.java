/*
 * Immutable set of custom session commands with value equality, stored in a Bundle as a list of
 * command bundles under KEY_COMMANDS. fromBundle rebuilds a set from such a Bundle and returns the
 * shared EMPTY instance when the list is missing.
 */
package app.dispatch;

import android.os.Bundle;

import collect.FixedSet;
import util.Logs;
import util.MediaUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class SessionCommands {
    public static final SessionCommands EMPTY;
    public static final String KEY_COMMANDS;
    public final FixedSet<CustomCommandInfo> commands;

    static {
        HashSet commands = new HashSet<CustomCommandInfo>();
        SessionCommands empty = new SessionCommands(commands);
        EMPTY = empty;
        String deviceInfo = MediaUtil.DEVICE_INFO;
        // Integer.toString(0, 36) gives "0", the key shared with MediaSessionRecord's serialised
        // form.
        KEY_COMMANDS = Integer.toString(0, 36);
    }

    public SessionCommands(HashSet commands) {
        this.commands = FixedSet.copyOf(commands);
    }

    public SessionCommands() {
        throw null;
    }

    public static SessionCommands fromBundle(Bundle bundle) {
        ArrayList commandBundles = bundle.getParcelableArrayList(KEY_COMMANDS);
        // A missing list is logged as a warning and mapped to EMPTY instead of raising an error.
        if (commandBundles == null) {
            Logs.warn("SessionCommands", "Missing commands. Creating an empty SessionCommands");
            return EMPTY;
        } else {
            // Commands are collected in a HashSet, so duplicates, as judged by CustomCommandInfo
            // equality, collapse to one entry.
            HashSet commands = new HashSet();
            for (int i = 0; i < commandBundles.size(); ++i) {
                commands.add(CustomCommandInfo.fromBundle((Bundle) commandBundles.get(i)));
            }
            return new SessionCommands(commands);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SessionCommands)) {
            return false;
        } else {
            SessionCommands that = (SessionCommands) o;
            // Equality and hashCode depend only on the command set, so two instances holding the
            // same commands compare equal and hash alike.
            return this.commands.equals(that.commands);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.commands);
    }
}
