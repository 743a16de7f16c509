/*
 * Holds the saved state of a suspended OneSignalService.identify call, keeping the resume result,
 * a flags word and the user id across the suspension. When resumed, it calls identify again.
 */
package app.brarivel.push;

import i10.c_2;
import i10.d_2;

// Suspended state of OneSignalService.identify.
@d_2(c = "app.brarivel.feature.push.OneSignalService", f = "OneSignalService.kt", l = {81}, m = "identify")
public final class IdentifyContinuation extends c_2 {
    public Object result;
    public int flags;
    public String userId;
    public final OneSignalService service;

    public IdentifyContinuation(OneSignalService service, c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags, then calls identify with a null first argument and this
        // object as the continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.service.identify(null, this);
    }
}
