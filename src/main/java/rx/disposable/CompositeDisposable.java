/*
 * Collects disposables in a lazily created LinkedList and disposes all of them once. The volatile
 * disposed flag is read outside the lock for a fast exit and checked again inside it, so add,
 * remove and dispose never act on a list that dispose has already detached. The actual disposing
 * runs outside the lock, after the flag is set and the field cleared.
 */
package rx.disposable;

import errors.ErrorChecks;

import exceptions.MultipleFailuresException;

import helpers.ExceptionWrapper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import scheduler.ScheduledAction;

public final class CompositeDisposable
implements Disposable,
DisposableContainer {
    public LinkedList disposables;
    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable) {
        // After disposal, add disposes the argument at once and returns false, so a late addition
        // is not left holding resources.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList list = this.disposables;
                    if (list == null) {
                        list = new LinkedList<>();
                        this.disposables = list;
                    }
                    // Duplicates are kept, so a disposable added twice is disposed twice by
                    // dispose.
                    list.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean delete(Disposable disposable) {
        // delete differs from remove only in disposing the argument after a successful removal;
        // both return false once the container is disposed.
        if (this.remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                LinkedList linkedList = this.disposables;
                // LinkedList.remove drops only the first equal entry, so one call undoes one add.
                return linkedList != null && linkedList.remove(disposable);
            }
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        List list;
        ArrayList<Throwable> arrayList;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            list = this.disposables;
            arrayList = null;
            this.disposables = null;
        }
        if (list == null) return;
        // Every entry is tried even if earlier ones throw; each Throwable goes to
        // ErrorChecks.throwIfFatal before it is collected.
        for (Disposable disposable : (List<Disposable>)list) {
            try {
                disposable.dispose();
            }
            catch (Throwable throwable) {
                ErrorChecks.throwIfFatal(throwable);
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.add(throwable);
            }
        }
        if (arrayList == null) return;
        // A single failure is passed to ExceptionWrapper.wrapOrThrow and the result is thrown; two
        // or more are thrown together as a MultipleFailuresException.
        if (arrayList.size() == 1) {
            throw ExceptionWrapper.wrapOrThrow((Throwable)arrayList.get(0));
        }
        throw new MultipleFailuresException(arrayList);
    }
}
