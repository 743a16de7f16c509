/*
 * Contract for a holder that adds disposables and takes them out through delete or remove.
 */
package rx.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {

    public boolean add(Disposable disposable);

    public boolean delete(Disposable disposable);

    public boolean remove(Disposable disposable);
}
