/*
 * Draws the about screen's top bar as a composable callback. invoke either skips the group, or it
 * loads the profile_about string and passes it to TopBar together with the stored size and close
 * callback.
 */
package aboutus;

import androidx.compose.runtime.Composer;

import app.brarivel.R;
import app.brarivel.navigation.CloseLambda;

import app.callbacks.ViewTreeUtils;

import app.header.TopBarKt;

import functions.Function2;

import kotlin.Unit;

public final class AboutUsContent implements Function2 {
    public final float size;
    public final CloseLambda modifier;

    public AboutUsContent(float f, CloseLambda closeLambda) {
        this.size = f;
        this.modifier = closeLambda;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs both conditions: the flags masked with 11 must equal 2, and the composer
        // must report skipping. If either one fails, the bar is drawn again in full.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = ViewTreeUtils.getStringRes(composer, R.string.profile_about);
            TopBarKt.TopBar(this.size, this.modifier, title, 0, 0L, null, composer,0,56);
        }
        return Unit.INSTANCE;
    }
}
