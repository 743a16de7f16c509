/*
 * Composable content that draws PasswordVisibilityToggle from a stored visibility flag and toggle
 * callback whenever it is invoked with a composer.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.selection.ComposeUtils;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanActionContent implements Function2 {
    public final Function0 onToggle;
    public final boolean visible;

    public BooleanActionContent(int i, Function0 function0, boolean z) {
        this.visible = z;
        this.onToggle = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's flag argument is read and discarded; flags always come from
        // updateChangedFlags(1), whatever the caller passed.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        InputFieldComposablesKt.PasswordVisibilityToggle(this.visible, this.onToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
