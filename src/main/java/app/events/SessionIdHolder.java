/*
 * Wraps a platform log session id for a tagged session. On API 31 and above, the holder starts at
 * LOG_SESSION_ID_NONE; below it, the holder is null. PRELOAD is a shared instance tagged
 * "preload".
 */
package app.events;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionIdHolder {
    public static final SessionIdHolder PRELOAD;
    public final Holder holder;
    public final String sessionTag;

    public static final class Holder {
        public LogSessionId sessionId;
    }

    static {
        new SessionIdHolder("");
        PRELOAD = new SessionIdHolder("preload");
    }

    public SessionIdHolder(String str) {
        this.sessionTag = str;
        Holder holder;
        // Log session ids only exist from API 31 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            holder = new Holder();
            holder.sessionId = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            holder = null;
        }
        this.holder = holder;
    }

    public final synchronized LogSessionId getSessionId() {
        Holder holder;
        holder = this.holder;
        // Below API 31 the holder is null, and this throws NullPointerException; callers must run
        // on API 31 or later.
        holder.getClass();
        return holder.sessionId;
    }
}
