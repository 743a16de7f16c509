/*
 * Bridges DynamicAnimation updates to a Kotlin Function1, forwarding each new value and dropping
 * the animation and velocity arguments.
 */
package app.sheet;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackAdapter implements DynamicAnimation.OnAnimationUpdateListener {

    /**
     * Runs on every update the animation delivers; its Unit result is discarded.
     */
    public final Function1<Float, Unit> callback;

    public FloatCallbackAdapter(Function1<Float, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float p0, float velocity) {
        // Call the Kotlin lambda with float wrapped as Float
        callback.invoke(Float.valueOf(p0));
    }
}
