/*
 * Disposes of work by cancelling the held Deferred with a null cause. It does so only while the
 * Deferred is active; once it has completed or been cancelled, dispose does nothing.
 */
package image.request;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class JobDisposable implements Disposable2 {

    public final Deferred job;

    public JobDisposable(Deferred deferred) {
        this.job = deferred;
    }

    @Override
    public final void dispose() {
        if (this.job.isActive()) {
            Job job = this.job;
            job.cancel((CancellationException) null);
        }
    }
}
