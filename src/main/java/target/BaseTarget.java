/*
 * Base for load targets that always ask for the original size. The constructor validates
 * Integer.MIN_VALUE for both dimensions and stores it. getSize reports those values straight away,
 * and the request is kept in a plain field through setRequest and getRequest. The lifecycle and
 * load-start hooks do nothing, leaving resource handling to subclasses.
 */
package target;

import request.Request;
import request.SizeReadyCallback;

import util.Sizes;

public abstract class BaseTarget<T> implements Target<T> {

    public Request request;
    public final int height;
    public final int width;

    public BaseTarget() {
        // both dimensions use the original size
        if (!Sizes.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        } else {
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        int height = this.height;
        // The callback runs synchronously, so the size is known before getSize returns.
        sizeReadyCallback.onSizeReady(width, height);
    }

    @Override
    public final void setRequest(Request request) {
        // Just a field store with no locking, so set and get are expected on the same thread.
        this.request = request;
    }
}
