/*
 * Callbacks for a valueless stream: subscription handle, then completion or error.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);
}
