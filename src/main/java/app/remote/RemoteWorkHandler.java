/*
 * Base for handlers that enqueue work requests. enqueue wraps one request in a single-element
 * list, forwards it to enqueueWork and drops the returned future.
 */
package app.remote;

import androidx.work.p_2;

import java.util.Collections;
import java.util.List;

public abstract class RemoteWorkHandler {
    public abstract fb.c_2 enqueueWork(String str, androidx.work.g_2 policy, List list);

    public abstract fb.c_2 getFuture();

    public final void enqueue(String str, androidx.work.g_2 policy, p_2 request) {
        enqueueWork(str, policy, Collections.singletonList(request));
    }
}
