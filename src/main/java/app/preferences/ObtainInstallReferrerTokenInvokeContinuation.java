/*
 * Holds resume state for ObtainInstallReferrerToken.invoke, which has one suspension point.
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters invoke with
 * this continuation, returning its result as is.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.install.ObtainInstallReferrerToken", f = "ObtainInstallReferrerToken.kt", l = {30}, m = "invoke")
public final class ObtainInstallReferrerTokenInvokeContinuation extends ContinuationImpl {
    // savedInstance is public and never written by this class.
    public ObtainInstallReferrerToken savedInstance;
    public Object result;
    public int label;
    public final ObtainInstallReferrerToken useCase;

    public ObtainInstallReferrerTokenInvokeContinuation(ObtainInstallReferrerToken obtainInstallReferrerToken, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = obtainInstallReferrerToken;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(this);
    }
}
