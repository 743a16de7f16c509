/*
 * Default factory of the image-loader local (app.theme.LocalColorHolder, kind 2): reading that
 * local without a provider fails, as its other copy (app.screens.DefaultImageLoaderProvider) does.
 */
package app.brarivel.ui2;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No ImageLoader provided");
    }
}
