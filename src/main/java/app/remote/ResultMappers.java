/*
 * Holds one shared mapper whose apply_2 ignores its input and always returns null.
 */
package app.remote;

public final class ResultMappers {
    public static final r.a_2 EMPTY_MAPPER = new r.a_2() {
        @Override
        public final Object apply_2(Object input) {
            return null;
        }
    };
}
