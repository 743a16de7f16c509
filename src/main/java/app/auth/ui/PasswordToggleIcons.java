/*
 * Holds one shared ComposeLambda wrapping the PasswordToggleIconContent singleton, created at
 * class load.
 */
package app.auth.ui;

import lambdas.ComposeLambda;

public final class PasswordToggleIcons {

    public static final ComposeLambda passwordToggleIcon = new ComposeLambda(680668122, PasswordToggleIconContent.INSTANCE, false);
}
