/*
 * Defines the LocalTypography composition key, whose default comes from LocalTypographyDefault.
 * ProvideTypography binds that key to DefaultColors.defaultTheme around content shown through
 * ContentWrapper. currentTypography reads the key back through composer.D and casts the result.
 */
package ui.theme;

import app.screens.TypographyUpdate;

import compose.runtime.CompositionLocalProviders;

import compose.runtime.TypographyKey;

import composition.ComposableLambdaHelper;

import composition.ComposeLambda;

public final class TypographySupport {
    public static final TypographyKey LocalTypography;

    static {
        LocalTypographyDefault defaultFactory = new LocalTypographyDefault();
        LocalTypography = new TypographyKey<>(defaultFactory);
    }

    public static final void ProvideTypography(ComposeLambda content, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.a_2 restartComposer = composer.t(-731070868);
        // Uses the same skip test as ContentWrapper: when changed & 11 equals 2 and
        // restartComposer.w() is true, it calls C() instead of providing.
        if ((changed & 11) != 2 || !restartComposer.w()) {
            AppColorsTheme theme = DefaultColors.defaultTheme;
            CompositionLocalProviders.provide(LocalTypography.provides(theme), ComposableLambdaHelper.composableLambda(-616377940, new ContentWrapper(content), restartComposer), restartComposer, 56);
        } else {
            restartComposer.C();
        }

        // When z() returns a scope, its d field gets a TypographyUpdate holding this call's
        // content and changed flags.
        androidx.compose.runtime.f_2 scope = restartComposer.z();
        if (scope != null) {
            scope.d = new TypographyUpdate(content, changed);
        }
    }

    public static final AppColorsTheme currentTypography(androidx.compose.runtime.a_2 composer) {
        // The cast relies on the value under LocalTypography being an AppColorsTheme, which both
        // the default factory and ProvideTypography supply.
        return (AppColorsTheme) composer.D(LocalTypography);
    }
}
