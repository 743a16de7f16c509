/*
 * Share-screen constants: avatarSize is 50, and captionStyle is a copy of
 * AppTypography.headlineMedium with a 15 sp font size and -0.23 sp letter spacing.
 */
package share;

import app.theme.AppTypography;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import textstyle.TextStyles;

public final class ShareDimens {
    public static final float avatarSize;
    public static final TextStyle captionStyle;

    static {
        avatarSize = 50;
        captionStyle = TextStyles.withSizeAndSpacing(AppTypography.headlineMedium, TextUnitKt.getSp(15), TextUnitKt.getSp(-0.23));
    }
}
