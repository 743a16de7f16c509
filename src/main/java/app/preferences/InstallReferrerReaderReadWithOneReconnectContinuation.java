/*
 * Holds resume state for InstallReferrerReader.readWithOneReconnect, whose DebugMetadata lists
 * three suspension points. Each resume records the incoming value in result, ORs the sign bit into
 * label and calls readWithOneReconnect again with this same object.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.install.InstallReferrerReader", f = "InstallReferrerReader.kt", l = {71, 76, 77}, m = "readWithOneReconnect")
public final class InstallReferrerReaderReadWithOneReconnectContinuation extends ContinuationImpl {
    // savedReader is never assigned here; it is a public field of the object handed to
    // readWithOneReconnect.
    public InstallReferrerReader savedReader;
    public Object result;
    public int label;
    public final InstallReferrerReader reader;

    public InstallReferrerReaderReadWithOneReconnectContinuation(InstallReferrerReader installReferrerReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = installReferrerReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = InstallReferrerReader.classMarker;
        return this.reader.readWithOneReconnect(this);
    }
}
