/*
 * Default factory of app.theme.TabsKt.LocalMoColors (kind 1): without a provider the local holds
 * the one app theme, DefaultTheme.defaultTheme, as the older copy's default (ui.theme's
 * LocalTypographyDefault) does.
 */
package ui;

import app.theme.DefaultTheme;

import kotlin.jvm.functions.Function0;

public final class TabsStyleProvider implements Function0 {
    public final int kind;

    public TabsStyleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return DefaultTheme.defaultTheme;
    }
}
