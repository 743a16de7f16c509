/*
 * Observer of one result: a subscription handle, then a success value or an error.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface SingleObserverAdapter<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
