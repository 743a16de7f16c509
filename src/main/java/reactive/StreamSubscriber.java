/*
 * Callbacks for a value stream: its subscription, each item, and completion or error.
 */
package reactive;

import streams.StreamSubscription;

public interface StreamSubscriber<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void setSubscription(StreamSubscription subscription);
}
