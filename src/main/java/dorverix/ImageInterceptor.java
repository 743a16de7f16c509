/*
 * Contract for one request-chain step: intercept receives the chain plus a continuation.
 */
package dorverix;

import coroutines.ContinuationImpl;

import image.request.ImageRequest;

public interface ImageInterceptor {
    public interface Chain {
        ImageRequest getRequest();
    }

    Object intercept(RealInterceptorChain chain, ContinuationImpl $completion);
}
