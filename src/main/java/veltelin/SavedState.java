/*
 * Base type for saved-state markers, with a single stateless Saved case that is compared by type.
 */
package veltelin;

public abstract class SavedState {

    public static final class Saved extends SavedState {
        public static final Saved INSTANCE = new Saved();

        @Override
        public final String toString() {
            return "Saved";
        }

        @Override
        public final int hashCode() {
            return -1687128710;
        }

        @Override
        public final boolean equals(Object obj) {
            // Any Saved instance equals any other, which matches the fixed hash code, so equality
            // does not depend on identity.
            return !(obj instanceof Saved) ? false : true;
        }
    }
}
