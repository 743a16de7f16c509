/*
 * Serializer for results with no payload. b ignores its input and always returns the shared i_2.c
 * bytes. The constructor only forwards to the base class.
 */
package app.remote;

import java.util.concurrent.Executor;

import wn.r_2;

public final class VoidResultSerializer extends androidx.work.multiprocess.d_2 {
    @Override // androidx.work.multiprocess.d_2
    public final byte[] b(Object obj) {
        return androidx.work.multiprocess.i_2.c;
    }

    public VoidResultSerializer(Executor executor, androidx.work.multiprocess.c_2 callback, r_2 future) {
        super(executor, callback, future);
    }
}
