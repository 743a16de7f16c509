/*
 * Builds the app's text styles once, at class initialization, as static TextStyle constants. Most
 * are made directly from a Roboto weight loaded through FontLoader.load and wrapped by
 * FontFamily, two whole numbers packed with sp, a packed letter
 * spacing, and an LineHeightStyle built from one shared style value. buttonText, linkText and chipText are
 * copies of earlier styles with only a roboto_700 family swapped in, so they depend on those
 * styles being assigned first. Each style loads and wraps its font afresh rather than sharing a
 * family object.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.brarivel.R;
import font.FontLoader;
import textstyle.TextStyles;
import units.TextUnits;

public final class AppTypography {
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle buttonText;
    public static final TextStyle captionText;
    public static final TextStyle chipText;
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle linkText;
    public static final TextStyle overlineText;
    public static final TextStyle quoteText;
    public static final TextStyle subtitleText;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;

    static {
        // Every style gets a centred LineHeightStyle (Alignment.Center, Trim.None).
        // Each directly built style sets font size, family, letter spacing, line height and the
        // line-height style; the rest keep TextStyle's defaults.
        displayLarge = TextStyles.of(TextUnitKt.getSp(32), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_900)), TextUnitKt.getSp(0.15d), TextUnitKt.getSp(36), TextStyles.centeredLineHeight());
        displayMedium = TextStyles.of(TextUnitKt.getSp(24), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_700)), TextUnitKt.getSp(0.25d), TextUnitKt.getSp(28), TextStyles.centeredLineHeight());
        displaySmall = TextStyles.of(TextUnitKt.getSp(24), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0.15d), TextUnitKt.getSp(28), TextStyles.centeredLineHeight());
        headlineLarge = TextStyles.of(TextUnitKt.getSp(22), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_700)), TextUnitKt.getSp(0.25d), TextUnitKt.getSp(26), TextStyles.centeredLineHeight());
        headlineMedium = TextStyles.of(TextUnitKt.getSp(16), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_700)), TextUnitKt.getSp(0.25d), TextUnitKt.getSp(18), TextStyles.centeredLineHeight());
        headlineSmall = TextStyles.of(TextUnitKt.getSp(11), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_700)), TextUnitKt.getSp(0.25d), TextUnitKt.getSp(15), TextStyles.centeredLineHeight());
        titleLarge = TextStyles.of(TextUnitKt.getSp(18), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0.15d), TextUnitKt.getSp(24), TextStyles.centeredLineHeight());
        titleMedium = TextStyles.of(TextUnitKt.getSp(16), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0.15d), TextUnitKt.getSp(22), TextStyles.centeredLineHeight());
        // titleSmall passes sp(0) where most styles pass packDoubleWithFloat, which
        // gives it zero letter spacing; bodyMedium, labelSmall and overlineText do the same.
        titleSmall = TextStyles.of(TextUnitKt.getSp(12), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0), TextUnitKt.getSp(14), TextStyles.centeredLineHeight());
        bodyLarge = TextStyles.of(TextUnitKt.getSp(13), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0.25d), TextUnitKt.getSp(18), TextStyles.centeredLineHeight());
        bodyMedium = TextStyles.of(TextUnitKt.getSp(11), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0), TextUnitKt.getSp(14), TextStyles.centeredLineHeight());
        labelLarge = TextStyles.of(TextUnitKt.getSp(14), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_500)), TextUnitKt.getSp(0.1d), TextUnitKt.getSp(20), TextStyles.centeredLineHeight());
        TextStyles.of(TextUnitKt.getSp(9), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0.03d), TextUnitKt.getSp(9), TextStyles.centeredLineHeight());
        // Letter spacing of -0.23, built by negating the packed value of 0.23
        long letterSpacing = TextUnitKt.getSp(0.23d);
        // The packed value goes through TextUnits.validate before its number is read back with
        // TextUnits.getValue.
        TextUnits.validate(letterSpacing);
        // Negates only the number: letterSpacing & 0xff00000000L keeps bits 32 to 39 of the packed
        // 0.23, and packFloatWithLong joins those bits unchanged with -0.23.
        long negatedLetterSpacing = TextUnitKt.pack(letterSpacing & 0xff00000000L, -TextUnits.getValue(letterSpacing));
        labelMedium = TextStyles.of(TextUnitKt.getSp(15), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_500)), negatedLetterSpacing, TextUnitKt.getSp(18), TextStyles.centeredLineHeight());
        labelSmall = TextStyles.of(TextUnitKt.getSp(8), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_500)), TextUnitKt.getSp(0), TextUnitKt.getSp(8), TextStyles.centeredLineHeight());
        // Copies bodyLarge with a roboto_700 family and zero or null elsewhere, ending with the
        // int 16777183 shared by all three copies; since it reads bodyLarge it must stay below
        // that assignment, and linkText and chipText likewise read bodyMedium and titleMedium.
        buttonText = TextStyles.withFontFamily(bodyLarge, FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_700)));
        linkText = TextStyles.withFontFamily(bodyMedium, FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_700)));
        chipText = TextStyles.withFontFamily(titleMedium, FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_700)));
        // captionText and subtitleText share the packed numbers 14 and 20 but differ in font and
        // spacing: roboto_400 with 0.25 versus roboto_500 with 0.1.
        captionText = TextStyles.of(TextUnitKt.getSp(14), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0.25d), TextUnitKt.getSp(20), TextStyles.centeredLineHeight());
        overlineText = TextStyles.of(TextUnitKt.getSp(24), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0), TextUnitKt.getSp(32), TextStyles.centeredLineHeight());
        subtitleText = TextStyles.of(TextUnitKt.getSp(14), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_500)), TextUnitKt.getSp(0.1d), TextUnitKt.getSp(20), TextStyles.centeredLineHeight());
        quoteText = TextStyles.of(TextUnitKt.getSp(16), FontFamilyKt.FontFamily(FontLoader.load(R.font.roboto_400)), TextUnitKt.getSp(0.5d), TextUnitKt.getSp(24), TextStyles.centeredLineHeight());
    }
}
