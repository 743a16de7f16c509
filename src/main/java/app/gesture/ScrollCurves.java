/*
 * Holds one shared curve function, a LocaleLambdas of kind 1.
 */
package app.gesture;

import app.brarivel.navigation.LocaleLambdas;

public final class ScrollCurves {

    public static final LocaleLambdas curve = new LocaleLambdas(1);

}
