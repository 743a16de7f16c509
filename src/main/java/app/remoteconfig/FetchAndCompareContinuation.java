/*
 * Decides whether freshly fetched config values need activating, after both stored reads have
 * completed. If the fetch read failed or gave nothing, the result is false. If the fetched values
 * match the active ones, the result is also false. Otherwise the fetched values are written into
 * the activated store, and the final outcome comes from ActivationResultContinuation.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigFetchCallable;
import config.ConfigFetchSuccessHandler;
import config.ConfigRequestHandler;

import java.util.concurrent.Executor;

public final class FetchAndCompareContinuation implements Continuation {

    public final RemoteConfigClient owner;
    public final Task firstTask;
    public final Task secondTask;

    public FetchAndCompareContinuation(RemoteConfigClient owner, Task firstTask, Task secondTask) {
        super();
        this.owner = owner;
        this.firstTask = firstTask;
        this.secondTask = secondTask;
    }

    @Override
    public final Object then(Task task) {
        RemoteConfigClient client = this.owner;
        client.getClass();
        Task fetchedTask = this.firstTask;
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            com.google.firebase.remoteconfig.internal.b_2 fetched = (com.google.firebase.remoteconfig.internal.b_2) fetchedTask.getResult();
            Task activatedTask = this.secondTask;
            // A failed read of the active values counts as having none, so the fetched values go
            // on to be activated.
            if (activatedTask.isSuccessful()) {
                com.google.firebase.remoteconfig.internal.b_2 activated = (com.google.firebase.remoteconfig.internal.b_2) activatedTask.getResult();
                // Nothing to activate when the fetched values are the ones already active
                if (activated != null && fetched.c.equals(activated.c)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            ConfigRequestHandler activatedConfigs = client.activatedConfigs;
            activatedConfigs.getClass();
            ConfigFetchCallable callable = new ConfigFetchCallable(activatedConfigs, fetched);
            Executor executor = activatedConfigs.executor;
            // The write and its success handler run on the activated store's executor, and the
            // result is then mapped on the client's executor.
            Task putTask = Tasks.call(executor, callable).onSuccessTask(executor, new ConfigFetchSuccessHandler(activatedConfigs, fetched));
            ActivationResultContinuation continuation = new ActivationResultContinuation(client);
            return putTask.continueWith(client.executor, continuation);
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
