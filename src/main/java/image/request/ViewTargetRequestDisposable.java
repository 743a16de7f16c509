/*
 * Binds an image request's Job to a Lifecycle and to the request manager of the target's view.
 * start registers this observer and re-registers the target if it is a LifecycleObserver. It then
 * cancels and unregisters whatever request the view's manager held and records this one as
 * current. onDestroy disposes the view's manager. restartWhenAttached does nothing while the view
 * is attached; otherwise it does the same replacement and then throws CancellationException.
 */
package image.request;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.image.RequestManagers;
import app.imageloader.ImageLoader;

import kotlinx.coroutines.Job;

import target.Target;

public final class ViewTargetRequestDisposable implements LifecycleRequestObserver {

    public final ImageLoader imageLoader;
    public final ImageRequest target;
    public final Target<?> viewTarget;
    public final Job job;
    public final Lifecycle lifecycle;

    public ViewTargetRequestDisposable(ImageLoader imageLoader, ImageRequest target,
                                       Target<?> viewTarget,
                                       Lifecycle lifecycle, Job job) {
        this.imageLoader = imageLoader;
        this.target = target;
        this.viewTarget = viewTarget;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        RequestManagers.getRequestManager(viewTarget.getView()).dispose();
    }

    @Override
    public void start() {
        lifecycle.addObserver(this);
        Target<?> viewTarget = this.viewTarget;
        if (viewTarget instanceof LifecycleObserver) {
            Lifecycle lifecycle = this.lifecycle;
            Target<?> target = this.viewTarget;
            // The target is removed and added back, so its registration on this lifecycle starts
            // over instead of being added on top of an earlier one.
            lifecycle.removeObserver((LifecycleObserver) target);
            lifecycle.addObserver((LifecycleObserver) target);
        }
        // Replace the request that was previously bound to the same view.
        ViewRequestManager requestManager = RequestManagers.getRequestManager(this.viewTarget.getView());
        ViewTargetRequestDisposable previous = requestManager.currentRequest;
        if (previous != null) {
            // The older request's Job is cancelled with a null cause. Then its target and its
            // observer are removed from its own lifecycle, which need not be the same as this one.
            previous.job.cancel((CancellationException) null);

            Target<?> target = previous.viewTarget;
            if (target instanceof LifecycleObserver) {
                previous.lifecycle.removeObserver((LifecycleObserver) target);
            }
            previous.lifecycle.removeObserver(previous);
        }
        // From here on, the view's manager points at this request, so the next start or
        // restartWhenAttached for the same view cancels it.
        requestManager.currentRequest = this;
    }

    @Override
    public void restartWhenAttached() {
        // An attached view needs no action, and the current request is left as it is.
        if (viewTarget.getView().isAttachedToWindow()) {
            return;
        }
        ViewRequestManager requestManager = RequestManagers.getRequestManager(viewTarget.getView());
        ViewTargetRequestDisposable previous = requestManager.currentRequest;
        if (previous != null) {
            previous.job.cancel((CancellationException) null);

            Target<?> target = previous.viewTarget;
            if (target instanceof LifecycleObserver) {
                previous.lifecycle.removeObserver((LifecycleObserver) target);
            }
            previous.lifecycle.removeObserver(previous);
        }
        requestManager.currentRequest = this;
        // The exception is thrown only after this request is recorded as current, so a later
        // request for the view can still find and cancel it.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }
}
