/*
 * Builds one shared LocalCell during class initialisation, seeded with an InitialValue constructed
 * from 1.
 */
package app.theme;

import initializers.InitialValue;

import snapshot.LocalCell;

public final class InitialStateHolder {
    public static final LocalCell initialState;

    static {
        InitialValue initialValue = new InitialValue(1);
        initialState = new LocalCell(initialValue);
    }
}
