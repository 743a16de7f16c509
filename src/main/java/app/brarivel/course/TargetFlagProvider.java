/*
 * Holds two zero-argument callbacks chosen by kind, and target is cast to a different type in
 * each. Kind 0 answers a boolean: true when flag is set, otherwise whether any entry from the
 * target's j().l() has index 0. Any other kind calls the target's i() only when flag is set, then
 * returns Unit.
 */
package app.brarivel.course;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TargetFlagProvider implements Function0 {

    public final int kind;

    public final boolean flag;

    public final Object target;

    public TargetFlagProvider(int i, Object obj, boolean z) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    z = true;
                } else {
                    // True when the item with index 0 is among the visible items
                    Iterable<i0.m_2> iterable = (Iterable) ((i0.o0_2) this.target).j().l();
                    // An empty collection skips the scan and gives false. Any other iterable,
                    // empty or not, is walked until an index-0 entry is found.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator<i0.m_2> it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((i0.m_2) it.next()).getIndex() == 0) {
                                return true;
                            }
                        }
                    }
                    z = false;
                }
                return z;
            default:
                // When flag is false this branch has no effect beyond returning Unit.
                if (this.flag) {
                    ((z0.p0_2) this.target).i();
                }
                return Unit.INSTANCE;
        }
    }
}
