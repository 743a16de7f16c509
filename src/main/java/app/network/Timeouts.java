/*
 * Static constants set once at class load: stable is zero, and timeout is built from five seconds.
 */
package app.network;

import az.u1_2;

public final class Timeouts {
    public static final int stable;
    public static final long timeout;

    static {
        stable = 0;
        int durationInit = j50.a_2.d;
        timeout = u1_2.p(5, j50.c_2.SECONDS);
    }
}
