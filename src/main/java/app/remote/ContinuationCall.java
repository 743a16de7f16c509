/*
 * RemoteCall that sends its stored continuation to the service. It wraps the continuation in a
 * ParcelableWorkContinuationImpl, turns that into bytes with jb.a_2.a, and passes the bytes and
 * the callback to F1.
 */
package app.remote;

import androidx.work.multiprocess.parcelable.ParcelableWorkContinuationImpl;

import va.t_2;

public final class ContinuationCall implements RemoteCall<androidx.work.multiprocess.b_2> {
    public final t_2 continuation;

    public ContinuationCall(t_2 continuation) {
        this.continuation = continuation;
    }

    @Override // app.remote.RemoteCall
    public final void call(androidx.work.multiprocess.b_2 service, androidx.work.multiprocess.g_2 callback) throws Throwable {
        t_2 continuation = this.continuation;
        ParcelableWorkContinuationImpl parcelableWorkContinuationImpl = new ParcelableWorkContinuationImpl();
        // The wrapper's a field must be filled before conversion, because that field is what gets
        // encoded.
        parcelableWorkContinuationImpl.a = new ParcelableWorkContinuationImpl.b_2(continuation);
        service.F1(jb.a_2.a(parcelableWorkContinuationImpl), callback);
    }
}
