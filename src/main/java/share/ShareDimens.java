/*
 * Share-screen constants: avatarSize is 50, and captionStyle is a copy of
 * AppTypography.headlineMedium made through TextStyle.a with 15 sp and -0.23 sp values, the other
 * arguments left null or zero.
 */
package share;

import app.theme.AppTypography;

import text.TextStyle;

import units.TextUnitKt;

public final class ShareDimens {
    public static final float avatarSize;
    public static final TextStyle captionStyle;

    static {
        avatarSize = 50;
        captionStyle = TextStyle.a(AppTypography.headlineMedium, 0L, TextUnitKt.getSp(15), null, null, null, TextUnitKt.getSp(-0.23), null, 0L, null, null, 16777085);
    }
}
