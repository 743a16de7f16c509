/*
 * Holds the close and share icon bodies wrapped as ComposeLambda constants, each under its own
 * fixed key.
 */
package app.ui.components;

import lambdas.ComposeLambda;

public final class PlayerIcons {

    public static final ComposeLambda closeIcon = new ComposeLambda(591873409, CloseIconLambda.INSTANCE, false);
    public static final ComposeLambda shareIcon = new ComposeLambda(1621360954, ShareIconLambda.INSTANCE, false);
}
