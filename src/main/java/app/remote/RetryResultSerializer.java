/*
 * Serializer for a retry result given to the multiprocess base class. b casts its input to
 * q_2.a_2.c_2 and then always answers with the shared i_2.c bytes rather than an encoding of it.
 */
package app.remote;

import androidx.work.q_2;

import java.util.concurrent.Executor;

import wn.r_2;

public final class RetryResultSerializer extends androidx.work.multiprocess.d_2 {
    @Override // androidx.work.multiprocess.d_2
    public final byte[] b(Object obj) {
        // Any other input type throws ClassCastException here.
        q_2.a_2.c_2 state = (q_2.a_2.c_2) obj;
        return androidx.work.multiprocess.i_2.c;
    }

    public RetryResultSerializer(Executor executor, androidx.work.multiprocess.c_2 callback, r_2 future) {
        super(executor, callback, future);
    }
}
