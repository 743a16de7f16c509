/*
 * Object pooling built from three callbacks: a Factory makes instances, a Resetter wipes them on
 * release, and a Pool ties these to a backing e5.d_2 store. acquire reuses a stored instance or
 * makes a new one. release resets the instance and offers it back. For Poolable objects, a shared
 * released flag tracks which side of that cycle they are on.
 */
package pool;

import android.util.Log;

public final class FactoryPools {
    public static final Resetter<Object> noopResetter = new Resetter<Object>() {
        @Override // pool.FactoryPools.Resetter
        public final void reset(Object obj) {
        }
    };

    public static Pool create(int i, Factory factory) {
        return new Pool(new e5.d_2(i), factory, noopResetter);
    }

    public static final class Pool<T> {
        public final e5.d_2 pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public Pool(e5.d_2 pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        public final T acquire() {
            Object instance = pool.a();
            if (instance == null) {
                instance = (T) factory.make();
                if (Log.isLoggable("FactoryPools", 2)) {
                    String className = String.valueOf(instance.getClass());
                    // Capacity is the name length plus 16, which covers the 12-character "Created
                    // new " prefix; e.g. a 25-character name gives 41.
                    StringBuilder sb = new StringBuilder(className.length() + 16);
                    sb.append("Created new ");
                    sb.append(className);
                    Log.v("FactoryPools", sb.toString());
                }
            }
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().released = false;
            }
            return (T) instance;
        }

        /**
         * The flag is set and the reset done before the object is handed back, so the return value
         * reports only the store's answer.
         */
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().released = true;
            }
            resetter.reset(t);
            return pool.b(t);
        }
    }

    public interface Poolable {
        Releasable.ReleasableState getPoolState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public interface Factory<T> {
        T make();
    }
}
