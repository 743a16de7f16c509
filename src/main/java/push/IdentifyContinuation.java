/*
 * The suspension frame for OneSignalService.identify. It keeps the external id, the resume label
 * and the last result between suspension points.
 */
package push;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.push.OneSignalService", f = "OneSignalService.kt", l = 81, m = "identify")
public final class IdentifyContinuation extends ContinuationImpl {
    public String externalId;
    public int label;
    public final OneSignalService service;
    public Object result;

    public IdentifyContinuation(OneSignalService oneSignalService, ContinuationImpl completion) {
        super(completion);
        this.service = oneSignalService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the label's sign bit, then re-enters identify with
        // this frame instead of a real argument.
        this.label |= Integer.MIN_VALUE;
        return this.service.identify(null, this);
    }
}
