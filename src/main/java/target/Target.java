/*
 * Contract for something a request loads into: it holds its request, reports its size through a
 * callback, and receives load and lifecycle events.
 */
package target;

import lifecycle.LifecycleCallbacks;

import request.Request;
import request.SizeReadyCallback;

public interface Target<R> extends LifecycleCallbacks {

    public Request getRequest();
    public void setRequest(Request request);
    void onResourceReady(Object resource);
    public void onLoadStarted();
    void onLoadCleared();
    void getSize(SizeReadyCallback callback);
}
