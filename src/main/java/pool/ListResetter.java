/*
 * A resetter that empties a List on release; non-List objects throw ClassCastException.
 */
package pool;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {
    @Override // pool.FactoryPools.Resetter
    public final void reset(Object obj) {
        ((List) obj).clear();
    }
}
