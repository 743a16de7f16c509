/*
 * A thread-safe container of Disposable items in an open-addressing hash set. The set is created
 * on the first add and detached on dispose. Checks of the volatile flag b let callers return early
 * without locking; every change happens inside the monitor. After dispose, any item offered to b
 * is disposed at once instead of being stored.
 */
package h00;

import account.screen.p0_2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import v00.f_2;
import v00.i_2;

public final class a_2 implements Disposable, j00.b_2 {
    /**
     * Stays null until the first add, and is set back to null by dispose.
     */
    public i_2<Disposable> a;
    /**
     * Volatile so the unlocked checks see a dispose made on another thread.
     */
    public volatile boolean b;

    @Override
    public final boolean a(Disposable disposable) {
        // Disposes only an item that was present and removed; an unknown item is left untouched.
        if (c(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean b(Disposable disposable) {
        if (!b) {
            synchronized (this) {
                // Checked again under the lock because dispose may have run after the unlocked
                // test.
                if (!b) {
                    i_2<Disposable> set = this.a;
                    if (set == null) {
                        set = new i_2<>();
                        // 16 slots, resized once three quarters are used
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        // With 16 slots the mask is 15 and the threshold is 12.
                        set.a = capacity - 1;
                        set.c = (int) (0.75F * capacity);
                        set.d = new Object[capacity];
                        this.a = set;
                    }
                    set.a(disposable);
                    return true;
                }
            }
        }
        // Reached only once disposed, so a late item is disposed rather than kept, and false
        // reports that it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean c(Disposable disposable) {
        k00.b_2.b(disposable, "disposables is null");
        if (b) {
            return false;
        }
        synchronized (this) {
            if (!b) {
                i_2<Disposable> set = this.a;
                if (set != null) {
                    // Open addressing lookup with linear probing, then removal of the found slot
                    Object[] keys = set.d;
                    int mask = set.a;
                    // Multiplies by a mixing constant and folds the high 16 bits into the low ones
                    // before masking to a slot index.
                    int hash = disposable.hashCode() * -1640531527;
                    int index = (hash ^ hash >>> 16) & mask;
                    Object current = keys[index];
                    if (current != null) {
                        if (!current.equals(disposable)) {
                            Object next;
                            do {
                                // Steps to the next slot, wrapping through the mask; an empty slot
                                // ends the chain, so the item is absent.
                                index = index + 1 & mask;
                                next = keys[index];
                                if (next == null) {
                                    return false;
                                }
                            } while (!next.equals(disposable));
                            set.b(keys, index, mask);
                        } else {
                            set.b(keys, index, mask);
                        }
                        return true;
                    }
                }
                // Returns false when nothing was ever added or the item has no home slot.
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the count read from the set's b field, or 0 when disposed or before any add.
     */
    public final int d() {
        boolean disposed = this.b;
        int size = 0;
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (!this.b) {
                i_2<Disposable> set = this.a;
                if (set != null) {
                    size = set.b;
                }
                return size;
            }
        }
        return 0;
    }

    @Override
    public final void dispose() {
        if (!b) {
            i_2<Disposable> set;
            List<Throwable> errors;
            synchronized (this) {
                if (b) {
                    return;
                }
                // The flag is flipped and the set detached under the lock, so only one caller gets
                // the set and disposes its items outside the lock.
                b = true;
                set = this.a;
                errors = null;
                this.a = null;
            }
            if (set != null) {
                // Walks the raw slot array; the instanceof test skips empty null slots.
                for (Object o : set.d) {
                    if (o instanceof Disposable) {
                        // Each item is disposed even when an earlier one throws; the failures are
                        // collected.
                        try {
                            ((Disposable) o).dispose();
                        } catch (Throwable ex) {
                            p0_2.n(ex);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(ex);
                        }
                    }
                }
                if (errors != null) {
                    if (errors.size() == 1) {
                        // One failure is rethrown through f_2.d; several are thrown together as
                        // i00.a_2.
                        throw f_2.d(errors.get(0));
                    }
                    throw new i00.a_2(errors);
                }
            }
        }
    }
}
