/*
 * Returns DefaultColors.defaultTheme on every call; TypographySupport uses it as LocalTypography's
 * default.
 */
package ui.theme;

import kotlin.jvm.functions.Function0;

public final class LocalTypographyDefault implements Function0 {
    public LocalTypographyDefault() {
    }

    @Override
    public final Object invoke() {
        return DefaultColors.defaultTheme;
    }
}
