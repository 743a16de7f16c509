/*
 * A Function0 whose invoke builds a new p2_2 from four zero floats on every call.
 */
package app.theme;

import g0.p2_2;

import kotlin.jvm.functions.Function0;

public final class ZeroPaddingProvider implements Function0 {
    @Override
    public final Object invoke() {
        float zero = 0;
        return new p2_2(zero, zero, zero, zero);
    }
}
