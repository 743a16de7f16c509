/*
 * Captures the arguments of PagerDots.PagerDots so the call can be rerun later, with the Composer
 * taken from the first invoke argument and the second ignored.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import loading.PageLoader;
import modifier.ComposeHost;

public final class ItemContentWrapper implements Function2 {
    public final ComposeHost modifier;
    public final int index;
    public final PageLoader loader;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int changedFlags;

    public ItemContentWrapper(ComposeHost modifier, int index, PageLoader loader, float horizontalPadding, float verticalPadding, int i) {
        this.modifier = modifier;
        this.index = index;
        this.loader = loader;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        // Stored as the caller gave it; bit 0 is forced on at each invoke rather than here, before
        // ContentUtils.spreadBits transforms it.
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        PagerDots.PagerDots(this.modifier, index, loader, this.horizontalPadding, this.verticalPadding, (Composer) obj, spreadBits);
        return Unit.INSTANCE;
    }
}
