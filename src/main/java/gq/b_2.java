/*
 * Holds the state of one suspended call to w.b, with the fields keeping its values between
 * suspensions, and re-enters w.b with itself when invokeSuspend runs.
 */
package gq;

import i10.d_2;

import java.util.Iterator;
import java.util.Map;

@d_2(c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies", f = "FirebaseSessionsDependencies.kt", l = 124, m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class b_2 extends i10.c_2 {
    public Map a;
    public Iterator b;
    public c_2.a_2 c;
    public x40.a_2 d;
    public Map e;
    public Object f;
    public Object v;
    public int x;
    public final a_2 w;

    public b_2(a_2 owner, i10.c_2 completion) {
        super(completion);
        this.w = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.v = result;
        // The result is saved in v, then the top bit of x is set before w.b is called again,
        // marking this object as a resumption.
        this.x |= 0x80000000;
        return this.w.b(this);
    }
}
