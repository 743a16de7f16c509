/*
 * A provided local whose default throws, reporting that no MessageHelper was provided.
 */
package app.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class LocalMessageHelperHolder {
    public static final ProvidableCompositionLocal localMessageHelper = new StaticProvidableCompositionLocal(new MissingProviderDefault(0));
}
