// Stand-in for Cloud Functions' HttpsCallableReference: runs the named callable of the local
// Callables on a background thread.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpsCallableReference {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "functions-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    public Task<HttpsCallableResult> call(Object data) {
        // Data skips the real client's JSON encoding both ways, and no timeout applies.
        return Tasks.call(EXECUTOR, () -> new HttpsCallableResult(functions.callables.call(name, data)));
    }
}
