/*
 * Draws the password visibility icon. The Boolean argument selects the drawable, the icon is
 * tinted with textField.icon from the LocalMoColors theme, and the call is skipped when the
 * composer reports nothing to redo.
 */
package app.input;

import androidx.compose.runtime.Composer;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import app.brarivel.ui2.p3_2;

import kotlin.Unit;

public final class PasswordEyeIconContent implements q20.o_2 {
    public static final PasswordEyeIconContent INSTANCE = new PasswordEyeIconContent();

    @Override
    public final Object b(Object object, Object composerObj_1, Object intObj) {
        boolean passwordVisible = (Boolean) object;
        Composer composerObj = (Composer) composerObj_1;
        int intValue = ((Number) intObj).intValue();
        // Skip when the visibility flag is unchanged and the composer allows skipping.
        if ((((intValue & 0xe) == 0 ? intValue | (composerObj.e(passwordVisible) ? 4 : 2) : intValue) & 0x5b) == 18 && composerObj.w()) {
            composerObj.C();
        } else {
            // A visible password shows the closed-eye drawable and a hidden one shows the open-eye
            // drawable; no content description is passed.
            p3_2.a(e3.b_2.a(passwordVisible ? app.brarivel.R.drawable.ic_password_eye_closed
                    : app.brarivel.R.drawable.ic_password_eye_open, 0, composerObj), null, x1.h_2.a_2.a,
                    ((MoColorsTheme) composerObj.D(TabsKt.LocalMoColors)).textField.icon, composerObj, 56, 0);
        }
        return Unit.a;
    }
}
