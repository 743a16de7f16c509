/*
 * Composes the language screen's top bar when called with a composer and a flags number: it looks
 * up the profile_language string and passes it, with the stored float and back action, to TopBar.
 * When the flags test and getSkipping() both pass, it calls skipToGroupEnd() and draws nothing.
 */
package app.language;

import app.header.TopBarKt;

import app.brarivel.R;

import app.ui.navigation.NavigateBackAction;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

public final class LanguageTitleLambda implements Function2 {
    /**
     * Filled by LanguageContent with the result of TopBarKt.listFadingAlpha, and passed as
     * TopBar's first argument.
     */
    public final float padding;
    public final NavigateBackAction item;

    public LanguageTitleLambda(float padding, NavigateBackAction navigateBackAction) {
        this.padding = padding;
        this.item = navigateBackAction;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // (flags & 11) == 2 holds only when bit 1 is set and bits 0 and 3 are clear; e.g. flags 2
        // passes, flags 3 or 10 do not.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(R.string.profile_language, composer, 0);
            NavigateBackAction navigateBackAction = this.item;
            float padding = this.padding;
            TopBarKt.TopBar(padding, navigateBackAction, title, 0, 0L, null, composer, 0, 56);
        }
        return Unit.INSTANCE;
    }
}
