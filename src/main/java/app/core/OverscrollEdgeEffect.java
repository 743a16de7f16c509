/*
 * An EdgeEffect that records the display density when it is created. It resets pullDistance to
 * zero before forwarding each absorb, pull or release to the platform implementation.
 */
package app.core;

import android.content.Context;
import android.widget.EdgeEffect;

import density.DensityResolver;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1 stores the density unchanged. Within this class, pullDistance is only
        // ever set to zero.
        this.density = DensityResolver.of(context).density * 1;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0f;
        super.onPull(deltaDistance, displacement);
    }
}
