/*
 * A volatile released flag shared by the pool and the object; checkNotReleased throws
 * IllegalStateException while it is set.
 */
package pool;

public abstract class Releasable {

    public static final class ReleasableState extends Releasable {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
