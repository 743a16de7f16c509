/*
 * Builds the app's text styles once, at class initialization, as static TextStyle2 constants. Most
 * are made directly from a Roboto weight loaded through FontLoader.load and wrapped by
 * FontFamilyFactory.create, two whole numbers packed with packIntWithFloat, a packed letter
 * spacing, and an f_2 built from one shared style value. buttonText, linkText and chipText are
 * copies of earlier styles with only a roboto_700 family swapped in, so they depend on those
 * styles being assigned first. Each style loads and wraps its font afresh rather than sharing a
 * family object.
 */
package app.theme;

import app.brarivel.R;
import family.FontFamilyFactory;
import font.FontLoader;
import app.core2.Helpers;
import textstyle.TextStyle2;
import u3.f_2;
import units.TextUnits;

public final class AppTypography {
    public static final TextStyle2 bodyLarge;
    public static final TextStyle2 bodyMedium;
    public static final TextStyle2 buttonText;
    public static final TextStyle2 captionText;
    public static final TextStyle2 chipText;
    public static final TextStyle2 displayLarge;
    public static final TextStyle2 displayMedium;
    public static final TextStyle2 displaySmall;
    public static final TextStyle2 headlineLarge;
    public static final TextStyle2 headlineMedium;
    public static final TextStyle2 headlineSmall;
    public static final TextStyle2 labelLarge;
    public static final TextStyle2 labelMedium;
    public static final TextStyle2 labelSmall;
    public static final TextStyle2 linkText;
    public static final TextStyle2 overlineText;
    public static final TextStyle2 quoteText;
    public static final TextStyle2 subtitleText;
    public static final TextStyle2 titleLarge;
    public static final TextStyle2 titleMedium;
    public static final TextStyle2 titleSmall;

    static {
        // Read once so that every f_2 below gets the same first argument.
        float styleValue = f_2.a_2.b;
        // Each directly built style passes zero or null for the arguments it leaves unset and ends
        // with the same int 15597405; the fifth argument is the letter spacing, as the labelMedium
        // code below shows.
        displayLarge = new TextStyle2(0L, Helpers.packIntWithFloat(32), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_900)), Helpers.packDoubleWithFloat(0.15d), 0L, 0, Helpers.packIntWithFloat(36), new f_2(styleValue, 0, 0), 15597405);
        displayMedium = new TextStyle2(0L, Helpers.packIntWithFloat(24), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_700)), Helpers.packDoubleWithFloat(0.25d), 0L, 0, Helpers.packIntWithFloat(28), new f_2(styleValue, 0, 0), 15597405);
        displaySmall = new TextStyle2(0L, Helpers.packIntWithFloat(24), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packDoubleWithFloat(0.15d), 0L, 0, Helpers.packIntWithFloat(28), new f_2(styleValue, 0, 0), 15597405);
        headlineLarge = new TextStyle2(0L, Helpers.packIntWithFloat(22), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_700)), Helpers.packDoubleWithFloat(0.25d), 0L, 0, Helpers.packIntWithFloat(26), new f_2(styleValue, 0, 0), 15597405);
        headlineMedium = new TextStyle2(0L, Helpers.packIntWithFloat(16), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_700)), Helpers.packDoubleWithFloat(0.25d), 0L, 0, Helpers.packIntWithFloat(18), new f_2(styleValue, 0, 0), 15597405);
        headlineSmall = new TextStyle2(0L, Helpers.packIntWithFloat(11), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_700)), Helpers.packDoubleWithFloat(0.25d), 0L, 0, Helpers.packIntWithFloat(15), new f_2(styleValue, 0, 0), 15597405);
        titleLarge = new TextStyle2(0L, Helpers.packIntWithFloat(18), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packDoubleWithFloat(0.15d), 0L, 0, Helpers.packIntWithFloat(24), new f_2(styleValue, 0, 0), 15597405);
        titleMedium = new TextStyle2(0L, Helpers.packIntWithFloat(16), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packDoubleWithFloat(0.15d), 0L, 0, Helpers.packIntWithFloat(22), new f_2(styleValue, 0, 0), 15597405);
        // titleSmall passes packIntWithFloat(0) where most styles pass packDoubleWithFloat, which
        // gives it zero letter spacing; bodyMedium, labelSmall and overlineText do the same.
        titleSmall = new TextStyle2(0L, Helpers.packIntWithFloat(12), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packIntWithFloat(0), 0L, 0, Helpers.packIntWithFloat(14), new f_2(styleValue, 0, 0), 15597405);
        bodyLarge = new TextStyle2(0L, Helpers.packIntWithFloat(13), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packDoubleWithFloat(0.25d), 0L, 0, Helpers.packIntWithFloat(18), new f_2(styleValue, 0, 0), 15597405);
        bodyMedium = new TextStyle2(0L, Helpers.packIntWithFloat(11), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packIntWithFloat(0), 0L, 0, Helpers.packIntWithFloat(14), new f_2(styleValue, 0, 0), 15597405);
        labelLarge = new TextStyle2(0L, Helpers.packIntWithFloat(14), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_500)), Helpers.packDoubleWithFloat(0.1d), 0L, 0, Helpers.packIntWithFloat(20), new f_2(styleValue, 0, 0), 15597405);
        new TextStyle2(0L, Helpers.packIntWithFloat(9), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packDoubleWithFloat(0.03d), 0L, 0, Helpers.packIntWithFloat(9), new f_2(styleValue, 0, 0), 15597405);
        // Letter spacing of -0.23, built by negating the packed value of 0.23
        long letterSpacing = Helpers.packDoubleWithFloat(0.23d);
        // The packed value goes through Helpers.validate before its number is read back with
        // TextUnits.getValue.
        Helpers.validate(letterSpacing);
        // Negates only the number: letterSpacing & 0xff00000000L keeps bits 32 to 39 of the packed
        // 0.23, and packFloatWithLong joins those bits unchanged with -0.23.
        long negatedLetterSpacing = Helpers.packFloatWithLong(-TextUnits.getValue(letterSpacing), letterSpacing & 0xff00000000L);
        labelMedium = new TextStyle2(0L, Helpers.packIntWithFloat(15), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_500)), negatedLetterSpacing, 0L, 0, Helpers.packIntWithFloat(18), new f_2(styleValue, 0, 0), 15597405);
        labelSmall = new TextStyle2(0L, Helpers.packIntWithFloat(8), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_500)), Helpers.packIntWithFloat(0), 0L, 0, Helpers.packIntWithFloat(8), new f_2(styleValue, 0, 0), 15597405);
        // Copies bodyLarge with a roboto_700 family and zero or null elsewhere, ending with the
        // int 16777183 shared by all three copies; since it reads bodyLarge it must stay below
        // that assignment, and linkText and chipText likewise read bodyMedium and titleMedium.
        buttonText = TextStyle2.copy$default(bodyLarge, 0L, 0L, null, null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_700)), 0L, null, 0L, null, null, 16777183);
        linkText = TextStyle2.copy$default(bodyMedium, 0L, 0L, null, null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_700)), 0L, null, 0L, null, null, 16777183);
        chipText = TextStyle2.copy$default(titleMedium, 0L, 0L, null, null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_700)), 0L, null, 0L, null, null, 16777183);
        // captionText and subtitleText share the packed numbers 14 and 20 but differ in font and
        // spacing: roboto_400 with 0.25 versus roboto_500 with 0.1.
        captionText = new TextStyle2(0L, Helpers.packIntWithFloat(14), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packDoubleWithFloat(0.25d), 0L, 0, Helpers.packIntWithFloat(20), new f_2(styleValue, 0, 0), 15597405);
        overlineText = new TextStyle2(0L, Helpers.packIntWithFloat(24), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packIntWithFloat(0), 0L, 0, Helpers.packIntWithFloat(32), new f_2(styleValue, 0, 0), 15597405);
        subtitleText = new TextStyle2(0L, Helpers.packIntWithFloat(14), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_500)), Helpers.packDoubleWithFloat(0.1d), 0L, 0, Helpers.packIntWithFloat(20), new f_2(styleValue, 0, 0), 15597405);
        quoteText = new TextStyle2(0L, Helpers.packIntWithFloat(16), null, FontFamilyFactory.create(FontLoader.load(R.font.roboto_400)), Helpers.packDoubleWithFloat(0.5d), 0L, 0, Helpers.packIntWithFloat(24), new f_2(styleValue, 0, 0), 15597405);
    }
}
