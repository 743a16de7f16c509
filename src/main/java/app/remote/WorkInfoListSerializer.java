/*
 * Serializer that encodes a list of work infos. b wraps the list in ParcelableWorkInfos and
 * returns the bytes that jb.a_2.a produces from it. The constructor only forwards to the base
 * class.
 */
package app.remote;

import androidx.work.multiprocess.parcelable.ParcelableWorkInfos;

import java.util.List;
import java.util.concurrent.Executor;

import wn.r_2;

public final class WorkInfoListSerializer extends androidx.work.multiprocess.d_2 {
    @Override // androidx.work.multiprocess.d_2
    public final byte[] b(Object obj) {
        // The input must be a List, and any other type throws ClassCastException.
        List list = (List) obj;
        ParcelableWorkInfos parcelableWorkInfos = new ParcelableWorkInfos(list);
        return jb.a_2.a(parcelableWorkInfos);
    }

    public WorkInfoListSerializer(Executor executor, androidx.work.multiprocess.c_2 callback, r_2 future) {
        super(executor, callback, future);
    }
}
