/*
 * A static provided local whose default comes from DefaultProvider with kind 2.
 */
package app.theme;

import app.brarivel.ui2.DefaultProvider;

import h1.ProvidableLocal;

public final class LocalColorHolder {
    public static final ProvidableLocal localColor = new ProvidableLocal(new DefaultProvider(2));
}
