/*
 * Ties a coroutine Job to a Lifecycle. start registers this observer; when the lifecycle later
 * reports onDestroy, the job is cancelled with a null cause. detach unregisters the observer.
 * Until start is called, destruction of the lifecycle has no effect on the job.
 */
package image.request;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleJobObserver implements LifecycleRequestObserver {

    public final Lifecycle lifecycle;
    public final Job job;

    public LifecycleJobObserver(Lifecycle lifecycle,
                                Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void detach() {
        lifecycle.removeObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        job.cancel((CancellationException) null);
    }

    @Override
    public void start() {
        lifecycle.addObserver(this);
    }
}
