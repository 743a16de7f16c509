/*
 * The suspension frame for OneSignalIdSync.syncOneSignalId. It saves the user id, token, external
 * id and owner so the call can resume after each suspension point.
 */
package push;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.push.SyncOneSignalIdToFirestore", f = "SyncOneSignalIdToFirestore.kt", l = 40, m = "invoke")
public final class SyncContinuation extends ContinuationImpl {
    public String externalId;
    public OneSignalIdSync owner;
    public int label;
    public final OneSignalIdSync service;
    public Object result;
    public String token;
    public String userId;

    public SyncContinuation(OneSignalIdSync oneSignalIdSync, ContinuationImpl completion) {
        super(completion);
        this.service = oneSignalIdSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit to mark re-entry, then calls syncOneSignalId with nulls and
        // this frame, which holds the saved arguments.
        this.label |= Integer.MIN_VALUE;
        return this.service.syncOneSignalId(null, null, this);
    }
}
