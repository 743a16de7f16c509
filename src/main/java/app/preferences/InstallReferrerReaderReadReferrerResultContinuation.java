/*
 * Holds resume state for InstallReferrerReader.readReferrerResult, which has one suspension point.
 * On resume, the value goes into result, the sign bit of label is set, and readReferrerResult is
 * called again with this continuation.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.install.InstallReferrerReader", f = "InstallReferrerReader.kt", l = {130}, m = "readReferrerResult")
public final class InstallReferrerReaderReadReferrerResultContinuation extends ContinuationImpl {
    public InstallReferrerReader savedReader;
    public Object result;
    public int label;
    public final InstallReferrerReader reader;

    public InstallReferrerReaderReadReferrerResultContinuation(InstallReferrerReader installReferrerReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = installReferrerReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = InstallReferrerReader.classMarker;
        // null is passed as the first argument on every resume, so only what this continuation
        // carries reaches the re-entered call.
        return this.reader.readReferrerResult(null, this);
    }
}
