/*
 * Two shared ComposeLambda instances, built once at class load, for the search icon and clear icon
 * singletons.
 */
package app.auth.ui;

import lambdas.ComposeLambda;

public final class SearchIcons {

    public static final ComposeLambda searchIcon = new ComposeLambda(-893909247, SearchIconContent.INSTANCE, false);

    public static final ComposeLambda clearIcon = new ComposeLambda(-1318429817, SearchClearIconContent.INSTANCE, false);
}
