/*
 * A static provided local whose default comes from DefaultProvider with kind 2.
 */
package app.theme;

import app.brarivel.ui2.DefaultProvider;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class LocalColorHolder {
    public static final ProvidableCompositionLocal localImageLoader = new StaticProvidableCompositionLocal(new DefaultProvider(2));
}
