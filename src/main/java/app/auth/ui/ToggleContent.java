/*
 * Draws TextFieldKt.TintedIcon from a stored icon resource and enabled flag, with flags always
 * rebuilt from updateChangedFlags(1).
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.selection.ComposeUtils;

import functions.Function2;

import kotlin.Unit;

public final class ToggleContent implements Function2 {
    public final int iconRes;
    public final boolean enabled;

    public ToggleContent(int i, boolean z, int i2) {
        this.iconRes = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        // Unlike OptionalTextContent, the boolean comes straight from a stored field, and the icon
        // is drawn on every invoke with no skip branch.
        TextFieldKt.TintedIcon(this.iconRes, updatedFlags, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
