/*
 * Bridges an OkHttp call to a continuation. A response resumes it with the response, and an IO
 * failure resumes it with a failure value unless the call was canceled. Invoking it as a function
 * cancels the call.
 */
package imageutil;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OkHttpCallback implements Callback, Function1 {
    public final Call call;
    public final o50.l_2 continuation;

    public OkHttpCallback(Call call, o50.l_2 continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            // Any throwable from cancel is swallowed, so invoke always returns Unit.
            this.call.cancel();
        } catch (Throwable e) { }

        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        if (!call.isCanceled()) {
            // The IOException is wrapped by c20.r_2.a before it is passed to resumeWith.
            c20.q_2.a_2 failure = c20.r_2.a(e);
            this.continuation.resumeWith(failure);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        continuation.resumeWith(response);
    }
}
