/*
 * Keeps two shared ComposeLambda wrappers, one around MenuSectionContent and one around
 * MenuPaddedBox, each with a fixed key.
 */
package app.menu;

import lambdas.ComposeLambda;

public final class ContextMenuComposables {

    public static final ComposeLambda sectionContent = new ComposeLambda(-1571120048, new MenuSectionContent(), false);

    public static final ComposeLambda paddedBoxContent = new ComposeLambda(-1455401925, new MenuPaddedBox(), false);
}
