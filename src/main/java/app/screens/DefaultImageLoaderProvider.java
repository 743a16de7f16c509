/*
 * Builds a new StyleSet on each call when variant is 0. It uses fifteen g1.x0_2 values, listed in
 * the same order twice.
 */
package app.screens;

public final class DefaultImageLoaderProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public DefaultImageLoaderProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new StyleSet(g1.x0_2.d, g1.x0_2.e, g1.x0_2.f, g1.x0_2.g, g1.x0_2.h, g1.x0_2.i, g1.x0_2.m, g1.x0_2.n, g1.x0_2.o, g1.x0_2.a, g1.x0_2.b, g1.x0_2.c, g1.x0_2.j, g1.x0_2.k, g1.x0_2.l,
                        g1.x0_2.d, g1.x0_2.e, g1.x0_2.f, g1.x0_2.g, g1.x0_2.h, g1.x0_2.i, g1.x0_2.m, g1.x0_2.n, g1.x0_2.o, g1.x0_2.a, g1.x0_2.b, g1.x0_2.c, g1.x0_2.j, g1.x0_2.k, g1.x0_2.l);
            default:
                // Any variant other than 0 reaches this throw, so a provider built with another
                // variant fails on every call.
                throw new IllegalStateException("No ImageLoader provided".toString());
        }
    }
}
