package app.rx;

import io.reactivex.disposables.Disposable;

/**
 * Receives subscription, completion and error signals.
 */
public interface CompletionObserver {
    /**
     * Gets a handle whose dispose cancels the subscription.
     */
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);
}
