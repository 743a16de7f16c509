/*
 * Subclass of androidx.compose.runtime.e_2 built with a0_2(0), whose invoke throws. a returns a
 * c0_2 made from the given function. b wraps a value in r2_2 and passes true as the third argument
 * only for null.
 */
package h1;

import kotlin.jvm.functions.Function1;

public final class b0_2<T> extends androidx.compose.runtime.e_2<T> {
    public final c0_2<T> b;

    public b0_2(Function1<? super u_2, ? extends T> function1) {
        super(new a0_2(0));
        this.b = new c0_2<>(function1);
    }

    @Override // androidx.compose.runtime.e_2
    public final i4_2 a() {
        return this.b;
    }

    @Override // androidx.compose.runtime.e_2
    public final r2_2<T> b(T value) {
        if (value == null) {
            return new r2_2<>(this, value, true, null, true);
        } else {
            return new r2_2<>(this, value, false, null, true);
        }
    }
}
