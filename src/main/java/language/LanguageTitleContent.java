/*
 * Title slot content: unless skipped, it resolves the profile_language string and draws TopBar
 * with the stored float and back handler. LanguageList passes its scroll elevation as that float.
 */
package language;

import app.callbacks.g0_2;

import androidx.compose.runtime.Composer;

import app.header.TopBarKt;

import kotlin.Unit;

import app.brarivel.navigation.DismissLambda;

import q10.n_2;

public final class LanguageTitleContent implements n_2 {
    public final float padding;
    public final DismissLambda item;

    public LanguageTitleContent(float padding, DismissLambda item) {
        this.padding = padding;
        this.item = item;
    }

    @Override
    public final Object invoke(Object topBarRef, Object listener) {
        Composer composer = (Composer) topBarRef;
        // Skipping needs flags & 11 equal to 2 and w() true. Flags 2 can skip, while flags 3 give
        // 3 and always draw.
        if ((((Number) listener).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            String title = g0_2.f(composer, app.brarivel.R.string.profile_language);
            DismissLambda item2 = item;

            TopBarKt.TopBar(padding, item2, title, 0, 0L, null, composer, 0, 56);
        }
        return Unit.INSTANCE;
    }
}
