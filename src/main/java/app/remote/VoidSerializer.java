/*
 * Serializer that writes no data. b ignores whatever it is given and always returns the shared
 * i_2.c bytes. The constructor forwards to the base class.
 */
package app.remote;

import java.util.concurrent.Executor;

import wn.r_2;

public final class VoidSerializer extends androidx.work.multiprocess.d_2 {
    @Override // androidx.work.multiprocess.d_2
    public final byte[] b(Object obj) {
        return androidx.work.multiprocess.i_2.c;
    }

    public VoidSerializer(Executor executor, androidx.work.multiprocess.c_2 callback, r_2 future) {
        super(executor, callback, future);
    }
}
