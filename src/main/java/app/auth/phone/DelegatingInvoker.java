/*
 * Function0 chosen by kind. Kinds 0 and 1 run the delegate as a Function0 and return Unit,
 * discarding its result. Any other kind treats the delegate as a g1_2 and returns the process-wide
 * a6.i_2 store, creating it on first use from the manager's a.
 */
package app.auth.phone;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n6.g1_2;

public final class DelegatingInvoker implements Function0 {
    public final Object delegate;
    public final int kind;

    public DelegatingInvoker(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
            default:
                g1_2 manager = (g1_2) this.delegate;
                // A null delegate throws NullPointerException here, before the lock is taken.
                manager.getClass();
                a6.i_2 store;
                // The store is created once and cached; a leftover file under the old name is removed first.
                synchronized (g1_2.d) {
                    store = g1_2.f;
                    // The check runs under g1_2.d, so concurrent first calls create the store only
                    // once and later calls return the cached g1_2.f.
                    if (store == null) {
                        File file = c6.b_2.k(manager.a, "GlanceAppWidgetManager");
                        // A missing file becomes null, so delete runs only on a file that exists.
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file != null) {
                            file.delete();
                        }
                        store = (a6.i_2) g1_2.e.a(manager.a, g1_2.a_2.a[0]);
                        g1_2.f = store;
                    }
                }
                return store;
        }
    }
}
