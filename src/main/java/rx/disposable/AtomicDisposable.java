/*
 * Holds one Disposable in an atomic reference and lets DisposableHelper make both the disposed
 * check and the disposal on that reference.
 */
package rx.disposable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable
extends AtomicReference<Disposable>
implements Disposable {
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)this.get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
