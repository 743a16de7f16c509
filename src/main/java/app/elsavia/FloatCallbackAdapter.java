/*
 * Boxes each float a spring animation reports and hands it to the wrapped SheetThresholdListener,
 * discarding the Unit it returns.
 */
package app.elsavia;

import spring.SpringAnimation;

// Forwards every animation update value to a SheetThresholdListener.
public final class FloatCallbackAdapter implements SpringAnimation.OnUpdateListener {

    public final SheetThresholdListener action;

    public FloatCallbackAdapter(SheetThresholdListener action) {
        this.action = action;
    }

    @Override
    public final void onAnimationUpdate(float value) {
        action.invoke(Float.valueOf(value));
    }
}
