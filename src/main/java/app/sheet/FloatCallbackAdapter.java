package app.sheet;

import d6.b_2;
import personalization.screen.PersonalizationGridLambda;

/**
 * Bridges a primitive float callback to the lambda, which takes a boxed Float.
 */
public final class FloatCallbackAdapter implements b_2.j {

    public final PersonalizationGridLambda callback;

    public FloatCallbackAdapter(PersonalizationGridLambda callback) {
        this.callback = callback;
    }

    @Override
    public final void m(float p0) {
        // Call the Kotlin (PersonalizationGridLambda) with float wrapped as Float
        callback.invoke(Float.valueOf(p0));
    }
}
