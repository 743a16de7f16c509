/*
 * A provided local whose default throws, reporting that no MessageHelper was provided.
 */
package app.theme;

import h1.ProvidableLocal;

public final class LocalMessageHelperHolder {
    public static final ProvidableLocal localMessageHelper = new ProvidableLocal(new MissingProviderDefault(0));
}
