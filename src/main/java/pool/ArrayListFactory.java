/*
 * A factory that makes a new, empty ArrayList on every make call.
 */
package pool;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {
    @Override // pool.FactoryPools.Factory
    public final Object make() {
        return new ArrayList();
    }
}
