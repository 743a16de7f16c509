package app.callbacks;

import android.content.Context;
import android.widget.EdgeEffect;

import display.ScreenDensity;

/**
 * Every pull, absorb and release resets distance to 0 before the platform EdgeEffect handles it.
 */
public final class StretchEdgeEffect extends EdgeEffect {
    public final float density;
    public float distance;

    public StretchEdgeEffect(Context context) {
        super(context);
        // Screen density of the context, taken once at construction.
        this.density = ScreenDensity.of(context).density * 1;
    }

    @Override
    public final void onPull(float f, float f2) {
        this.distance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onAbsorb(int i) {
        this.distance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onRelease() {
        this.distance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f) {
        this.distance = 0.0f;
        super.onPull(f);
    }
}
