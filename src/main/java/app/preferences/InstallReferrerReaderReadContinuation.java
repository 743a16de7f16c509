/*
 * Holds resume state for InstallReferrerReader.read, which has one suspension point. Each resume
 * stores the incoming value in result, sets the sign bit of label without touching its lower bits,
 * and calls read again with this continuation.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.install.InstallReferrerReader", f = "InstallReferrerReader.kt", l = {29}, m = "read")
public final class InstallReferrerReaderReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InstallReferrerReader reader;

    public InstallReferrerReaderReadContinuation(InstallReferrerReader installReferrerReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = installReferrerReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.read(this);
    }
}
