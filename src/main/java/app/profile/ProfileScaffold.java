/*
 * Outer composable for the mood sheet. It wraps a ProfileContent for the same fragment with r1.j.c
 * and passes it to TypographySupport.ProvideTypography.
 */
package app.profile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.TypographySupport;

public final class ProfileScaffold implements Function2 {
    public final MoodSheetFragment owner;

    public ProfileScaffold(MoodSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        var composer = (Composer) rawComposer;
        // As in ProfileContent, this branch is taken only when the flags masked with 11 equal 2
        // and composer.w() is true.
        if ((((Number) changed).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            TypographySupport.ProvideTypography(r1.j.c(
                            -1534430877,
                            new ProfileContent(owner),
                            composer),
                    composer, 6);
        }
        return Unit.INSTANCE;
    }
}
