/*
 * Pairs a SplashState source with a loaded flag that starts false.
 */
package glide;

import splash.SplashState;

public final class ValueHolder<T> {

    public final SplashState source;

    public boolean loaded;

    public ValueHolder(SplashState source) {

        this.source = source;
    }
}
