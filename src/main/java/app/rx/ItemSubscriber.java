package app.rx;

import upstream.UpstreamSubscription;

/**
 * Receives a subscription, items, and completion or error signals.
 */
public interface ItemSubscriber<T> {
    /**
     * onNext takes Object rather than T, so items are not type-checked.
     */
    void onSubscribe(UpstreamSubscription subscription);

    void onNext(Object item);

    void onError(Throwable throwable);

    void onComplete();
}
