/*
 * Callback interface whose single method receives a Disposable.
 */
package rx.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableListener {
    void onDisposable(Disposable disposable);
}
