/*
 * Disposes of an image request tied to a view, through that view's request manager. The request is
 * torn down only if this object is still the manager's currentDisposable.
 */
package image.request;

import android.view.View;

import app.image.RequestManagers;

import kotlinx.coroutines.Deferred;

public final class ViewDisposable implements Disposable2 {

    public final View view;

    public ViewDisposable(View view, Deferred job) {
        this.view = view;
    }

    @Override
    public final void dispose() {
        ViewRequestManager requestManager;
        requestManager = RequestManagers.getRequestManager(this.view);
        boolean isCurrent;
        synchronized (requestManager) {
            // This is an identity check done under the manager's lock. If a newer disposable has
            // replaced this one, dispose does nothing, so an older handle cannot cancel a newer
            // request.
            isCurrent = this == requestManager.currentDisposable;
        }
        if (isCurrent) {
            RequestManagers.getRequestManager(this.view).dispose();
        }
    }
}
