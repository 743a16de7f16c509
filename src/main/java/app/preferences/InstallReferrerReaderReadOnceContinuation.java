/*
 * Holds resume state for InstallReferrerReader.readOnce, whose DebugMetadata lists two suspension
 * points. invokeSuspend stores the resumed value, marks label and re-enters readOnce with this
 * object. savedReader, savedClient and savedTime are public and never written by this class.
 */
package app.preferences;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.install.InstallReferrerReader", f = "InstallReferrerReader.kt", l = {84, 93}, m = "readOnce-VtjQ1oo")
public final class InstallReferrerReaderReadOnceContinuation extends ContinuationImpl {
    public InstallReferrerReader savedReader;
    public InstallReferrerClient savedClient;
    public long savedTime;
    public Object result;
    public int label;
    public final InstallReferrerReader reader;

    public InstallReferrerReaderReadOnceContinuation(InstallReferrerReader installReferrerReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = installReferrerReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = InstallReferrerReader.classMarker;
        // A fixed 0L is passed as the long argument on every resume, not the value held in
        // savedTime.
        return this.reader.readOnce(0L, this);
    }
}
