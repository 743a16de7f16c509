/*
 * Builds one shared LocalCell during class initialisation, seeded with an InitialValue constructed
 * from 1.
 */
package app.theme;

import initializers.InitialValue;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class InitialStateHolder {
    public static final ProvidableCompositionLocal initialState;

    static {
        InitialValue initialValue = new InitialValue(1);
        initialState = new StaticProvidableCompositionLocal(initialValue);
    }
}
