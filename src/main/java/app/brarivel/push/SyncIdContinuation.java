/*
 * Holds the saved state of a suspended SyncOneSignalIdToFirestore.invoke call. The document path,
 * OneSignal id, user id and a service reference live in fields across the suspension, and resuming
 * calls invoke on owner again.
 */
package app.brarivel.push;

import i10.c_2;
import i10.d_2;

// Suspended state of SyncOneSignalIdToFirestore.invoke.
@d_2(c = "app.brarivel.feature.push.SyncOneSignalIdToFirestore", f = "SyncOneSignalIdToFirestore.kt", l = {38}, m = "invoke")
public final class SyncIdContinuation extends c_2 {
    public String documentPath;
    public Object result;
    public int flags;
    public String oneSignalId;
    public final SyncOneSignalIdToFirestore owner;
    public SyncOneSignalIdToFirestore service;
    public String userId;

    public SyncIdContinuation(SyncOneSignalIdToFirestore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags, then calls invoke with null for both arguments and this
        // object as the continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
