/*
 * Gathers many unrelated single-method callbacks in one class with no state, and each override
 * adapts or forwards its argument. The cursor mapper turns database rows into BackendContext
 * objects. The success continuation turns a token response into a completed Task that holds an
 * IssuedToken. The other overrides pass a call on to their argument or do nothing. Because no
 * fields are shared, the methods can be called in any order and on any instance.
 */
package firebase.media;

import android.database.Cursor;
import android.os.RemoteException;
import android.util.Base64;

import base.EmptyValue;

import com.google.android.gms.common.internal.l_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirestoreRegistrar;

import components.ComponentLookup;
import components.InstanceFactory;

import contexts.BackendContext;

import app.core2.RemoteCallbackHost;
import dispatch.ReviewBlock;

import app.appcheck.IssuedToken;
import app.appcheck.TokenResponse;

import java.util.ArrayList;
import java.util.Map;

import notices.NoticeSource;

import priorities.EventPriority;

import store.EventStore;

import app.support.RemoteServiceStub;
import app.support.ServiceConnectionHost;
import support.ServiceTarget;

import views.ArticleContentView;

public final class FirebaseCallbackHandler implements EventStore.Mapper, SuccessContinuation, InstanceFactory, ArticleContentView.ChangeCallback, NoticeSource.Listener, ServiceConnectionHost.ServiceCallback, ReviewBlock, RemoteCallbackHost.RemoteCallback {

    @Override
    public void dispatch(RemoteServiceStub.RemoteServiceCallback callback, int type) throws RemoteException {
        // Passes type to the callback unchanged; a RemoteException propagates to the caller.
        callback.send(type);
    }

    @Override
    public Object apply(Object cursor) {
        // Column 1 holds the backend name, column 2 the priority code and column 3 optional Base64
        // extras.
        Cursor cursor2 = (Cursor) cursor;
        ArrayList arrayList = new ArrayList();
        // Reads from the cursor's current position to its end; the cursor is neither rewound nor
        // closed here, so the caller keeps ownership of it.
        while (cursor2.moveToNext()) {
            String backendName = cursor2.getString(1);
            // One row with a null name aborts the whole mapping with a NullPointerException, and
            // the rows already collected are discarded.
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            EventPriority priority = conversions.PriorityConverter.fromCode(cursor2.getInt(2));
            // A null column stays null; any other value is decoded with flag 0, which is
            // Base64.DEFAULT.
            String string = cursor2.getString(3);
            arrayList.add(new BackendContext(backendName, string == null ? null : Base64.decode(string, 0), priority));
        }
        return arrayList;
    }

    @Override
    public void onNotice(notices.Notice notice) {
    }

    @Override
    public void onChanged(ArticleContentView.Host host, ArticleContentView articleContentView, boolean z) {
        // Attaches the view to the host whatever the value of z.
        host.attach(articleContentView);
    }

    @Override
    public Object create(ComponentLookup lookup) {
        return FirestoreRegistrar.a(lookup);
    }

    /**
     * Casts the argument to ServiceTarget and triggers it; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((ServiceTarget) obj).trigger();
    }

    /**
     * getClass() has no effect beyond throwing NullPointerException when the argument is null.
     */
    @Override
    public void invoke(Object obj) {
        ((listeners.Listener) obj).getClass();
    }

    /**
     * Converts a token response into an already-completed Task that holds an IssuedToken with its
     * lifetime in milliseconds.
     */
    @Override
    public Task then(Object obj) {
        TokenResponse response = (TokenResponse) obj;
        l_2.h(response);
        long e;
        try {
            // Every 's' is stripped before parsing, so "3600s" becomes 3600.0 and then 3600000 ms;
            // the cast to long truncates any fraction of a millisecond.
            e = (long) (Double.parseDouble(response.timeToLive.replace("s", "")) * 1000.0d);
        } catch (NumberFormatException unused) {
            // Fall back to the token's own issue and expiry claims.
            Map<String, Object> map = tokens.ClaimsParser.parse(response.token);
            // The lifetime is exp minus iat in seconds, multiplied by 1000: iat 1000 and exp 4600
            // give 3600000 ms.
            long issuedAt = IssuedToken.readLongClaim("iat", map);
            e = 1000L * (IssuedToken.readLongClaim("exp", map) - issuedAt);
        }
        // The IssuedToken receives the lifetime, the raw token string and the current wall-clock
        // milliseconds.
        return Tasks.forResult(new IssuedToken(e, response.token, System.currentTimeMillis()));
    }

    public static EmptyValue newEmptyTask(String str) {
        v2.Reporter.report(str);
        return new EmptyValue();
    }

    public static String concatLongString(long j, String str) {
        // Appends the number after the text: ("id", 42) gives "id42".
        return new StringBuilder(str).append(j).toString();
    }
}
