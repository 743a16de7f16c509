/*
 * Turns a dimension into a pixel value. A defined dimension gives its stored value; otherwise the
 * scale's ordinal picks an extreme.
 */
package imageutil;

public final class SizeResolverKt {
    public static final int resolveDimension(hh.a_2 dimension, hh.f_2 scale) {
        if (dimension instanceof hh.a_2.a_3) {
            return ((hh.a_2.a_3) dimension).a;
        }

        // Undefined dimension: pick the extreme value according to the scale.
        int ordinal = scale.ordinal();
        // Ordinal 0 gives Integer.MIN_VALUE, ordinal 1 gives Integer.MAX_VALUE, and any other
        // ordinal throws c20.m_2.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new c20.m_2();
            }

            return Integer.MAX_VALUE;
        }
        return Integer.MIN_VALUE;
    }
}
