package app.rx;

import io.reactivex.disposables.Disposable;

/**
 * Receives subscription, success and error signals.
 */
public interface SingleListener<T> {
    /**
     * Same as SingleObserver, without onComplete.
     */
    void onSubscribe(Disposable disposable);

    void onSuccess(T successItem);

    void onError(Throwable throwable);
}
