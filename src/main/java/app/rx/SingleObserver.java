package app.rx;

import io.reactivex.disposables.Disposable;

/**
 * Receives subscription, success, completion and error signals.
 *
 * @param <T> type of the success item
 */
public interface SingleObserver<T> {
    /**
     * Unlike SingleListener, this interface also declares onComplete.
     */
    void onSubscribe(Disposable disposable);

    void onSuccess(T successItem);

    void onError(Throwable throwable);

    void onComplete();
}
