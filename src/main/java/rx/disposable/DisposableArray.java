/*
 * Fixed-size array of disposable slots in which DisposableHelper.DISPOSED marks a slot as closed;
 * replace swaps one slot and dispose closes all of them.
 */
package rx.disposable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {

    public DisposableArray(int capacity) {
        super(capacity);
    }

    // stores the new value at the index and disposes the previous one
    public final boolean replace(int index, Disposable disposable) {
        Disposable previous;
        // The loop retries until the compare-and-set succeeds; if the slot already holds DISPOSED,
        // the new value is disposed and false returned instead.
        do {
            previous = (Disposable)this.get(index);
            if (previous == DisposableHelper.DISPOSED) {
                disposable.dispose();
                return false;
            }
        } while (!this.compareAndSet(index, previous, disposable));
        if (previous != null) {
            previous.dispose();
        }
        return true;
    }

    @Override
    public final void dispose() {
        // Only slot 0 is checked for the early return, so the array counts as disposed as soon as
        // its first slot is.
        Disposable current = (Disposable)this.get(0);
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current == disposed) {
            return;
        }
        int length = this.length();
        for (int index = 0; index < length; ++index) {
            boolean notDisposed = (current = (Disposable)this.get(index)) != disposed;
            // getAndSet leaves DISPOSED in every slot; an old value is disposed only if it was
            // neither null nor DISPOSED, so concurrent callers dispose each value once.
            if (!notDisposed || (current = this.getAndSet(index, disposed)) == disposed || current == null) continue;
            current.dispose();
        }
    }
}
