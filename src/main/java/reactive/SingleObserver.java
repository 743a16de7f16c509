/*
 * Callbacks for one result: subscription handle, success value, completion or error.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
