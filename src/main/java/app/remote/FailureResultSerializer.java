/*
 * Serializer for a failure result given to the multiprocess base class. b checks that its input is
 * a q_2.a_2.c_2 and always returns the shared i_2.c bytes, so the value itself is not written.
 */
package app.remote;

import androidx.work.q_2;

import java.util.concurrent.Executor;

import wn.r_2;

public final class FailureResultSerializer extends androidx.work.multiprocess.d_2 {
    @Override // androidx.work.multiprocess.d_2
    public final byte[] b(Object obj) {
        // A value of any other type throws ClassCastException at this cast.
        q_2.a_2.c_2 state = (q_2.a_2.c_2) obj;
        return androidx.work.multiprocess.i_2.c;
    }

    public FailureResultSerializer(Executor executor, androidx.work.multiprocess.c_2 callback, r_2 future) {
        super(executor, callback, future);
    }
}
