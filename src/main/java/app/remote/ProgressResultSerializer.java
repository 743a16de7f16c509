/*
 * Serializer for a progress result given to the multiprocess base class. b casts its input to
 * q_2.a_2.c_2 and always returns the shared i_2.c bytes, writing none of the value.
 */
package app.remote;

import androidx.work.q_2;

import java.util.concurrent.Executor;

import wn.r_2;

public final class ProgressResultSerializer extends androidx.work.multiprocess.d_2 {
    @Override // androidx.work.multiprocess.d_2
    public final byte[] b(Object obj) {
        // Other input types throw ClassCastException at this cast.
        q_2.a_2.c_2 state = (q_2.a_2.c_2) obj;
        return androidx.work.multiprocess.i_2.c;
    }

    public ProgressResultSerializer(Executor executor, androidx.work.multiprocess.c_2 callback, r_2 future) {
        super(executor, callback, future);
    }
}
