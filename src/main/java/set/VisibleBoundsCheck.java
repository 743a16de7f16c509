package set;

import geometry.Bounds;

import kotlin.jvm.functions.Function0;

import compose.runtime.ObservableState;

/**
 * Tells whether a title's bounds fit inside a container. It returns false when the bounds provider
 * returns null, and otherwise true only if the title's top is at least threshold and its bottom is
 * at most the container's height.
 */
public final class VisibleBoundsCheck implements Function0 {
    public final Function0 boundsProvider;
    public final ObservableState containerState;
    public final float threshold;

    public VisibleBoundsCheck(Function0 boundsProvider, ObservableState containerState, float threshold) {
        this.boundsProvider = boundsProvider;
        this.containerState = containerState;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        Bounds titleBounds = (Bounds) this.boundsProvider.invoke();
        boolean z = true;
        if (titleBounds != null) {
            Bounds containerBounds = (Bounds) this.containerState.getValue();
            // Height is bottom minus top, so the title's bottom is compared with a height, not
            // with the container's bottom edge: for a container spanning 100 to 900 (height 800),
            // a title spanning 50 to 850 fails because 850 is more than 800.
            float height = containerBounds.bottom - containerBounds.top;
            float amount = this.threshold;
            if (titleBounds.top < amount || titleBounds.bottom > height) {
                z = false;
            }
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
