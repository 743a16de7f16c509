/*
 * Set of gesture outcomes: a change that carries a new position, or completion or cancellation
 * with no data.
 */
package app.gesture;

import app.pointer.Item;

public abstract class GestureResult {

    public static final class Changed extends GestureResult {
        public final Item position;

        public Changed(Item position) {
            super();

            this.position = position;
        }
    }

    public static final class Done extends GestureResult {
        /**
         * Shared instance to reuse, since this result holds no data.
         */
        public static final Done INSTANCE = new Done();

        public Done() {
            super();
        }
    }

    public static final class Cancelled extends GestureResult {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super();
        }
    }

}
