/*
 * Contract for a request carrier: it exposes and replaces its config, takes a listener, starts,
 * cancels and receives responses.
 */
package handler;

import core.Request2;

import request.RequestConfig;
import request.RequestListener;

public interface RequestHandler<R> extends Request2 {
    RequestConfig getRequest();

    void onResponse(Object response);

    void setListener(RequestListener listener);

    void setConfig(RequestConfig request);

    void start();

    void cancel();
}
