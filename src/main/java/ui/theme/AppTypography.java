/*
 * Builds a fixed set of text styles once, during class initialization, and exposes them as public
 * static final TextStyle2 fields. For each style, the static block first loads a font weight by
 * passing an R.font resource through MoodTextHelper.createDefaultAdapter and FontLoader.load. It
 * then sizes the text and line height with TextUnits.sp, sets letter spacing with TextUnits.em or
 * sp, and passes these with a LineHeightSpec to the TextStyle2 constructor. One style has its
 * spacing negated before construction, and three bold styles are copies of earlier ones with a
 * heavier font. No method runs afterwards; callers only read the fields.
 */
package ui.theme;

import app.brarivel.R;

import app.menu.FontLoader;

import app.moodtracker.MoodTextHelper;

import floats.FloatBits;

import lineheight.LineHeightSpec;

import textstyle.TextStyle2;

import typeface.TypefaceFamily;

import units.TextUnits;

/**
 * The class has no instance members; all of its state is the static fields below. Each field is
 * final and assigned once in the static block, so the first read of any of them builds every style
 * and loads every font listed.
 */
public final class AppTypography {
    public static final TextStyle2 displayLarge;
    public static final TextStyle2 headlineMedium;
    public static final TextStyle2 bodyLarge;
    public static final TextStyle2 headlineSmall;
    public static final TextStyle2 titleLarge;
    public static final TextStyle2 labelLarge;
    public static final TextStyle2 subtitleRegular;
    public static final TextStyle2 bodyMedium;
    public static final TextStyle2 captionSmall;
    public static final TextStyle2 labelMedium;
    public static final TextStyle2 labelSmallRegular;
    public static final TextStyle2 titleSmallMedium;
    public static final TextStyle2 subtitleMedium;
    public static final TextStyle2 overline;
    public static final TextStyle2 labelMediumBold;
    public static final TextStyle2 labelSmallBold;
    public static final TextStyle2 bodyMediumBold;
    public static final TextStyle2 textSmall;
    public static final TextStyle2 displaySmall;
    public static final TextStyle2 labelLargeMedium;
    public static final TextStyle2 bodyLargeRegular;

    static {
        // Each block reassigns the same locals (font, fontSize, lineHeight, lineHeightSpec and
        // letterSpacing) before its constructor call. A new block must set all five, or it
        // silently inherits the previous block's value. Here displayLarge gets 32 sp text on a 36
        // sp line with 0.15 em spacing.
        TypefaceFamily font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_900));
        long fontSize = TextUnits.sp(32);
        long lineHeight = TextUnits.sp(36);
        float alignment;
        // The alignment is read once here, through the assignment inside the argument, and every
        // later LineHeightSpec reuses it, so all styles share it. The two zeros are passed
        // unchanged in every spec.
        LineHeightSpec lineHeightSpec = new LineHeightSpec(alignment = LineHeightSpec.Alignment.standard, 0, 0);
        long letterSpacing = TextUnits.em(0.15);
        // Every style built with the constructor passes 0L, null, 0L and 0 in the same slots and
        // the same trailing 15597405. Only size, font, spacing, line height and spec vary between
        // blocks.
        displayLarge = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_700));
        fontSize = TextUnits.sp(24);
        lineHeight = TextUnits.sp(28);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.25);
        headlineMedium = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        // bodyLarge shares headlineMedium's 24 sp size and 28 sp line height. It differs only in
        // the 400 weight and in 0.15 em spacing instead of 0.25 em.
        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(24);
        lineHeight = TextUnits.sp(28);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.15);
        bodyLarge = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_700));
        fontSize = TextUnits.sp(22);
        lineHeight = TextUnits.sp(26);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.25);
        headlineSmall = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_700));
        fontSize = TextUnits.sp(16);
        lineHeight = TextUnits.sp(18);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.25);
        titleLarge = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_700));
        fontSize = TextUnits.sp(11);
        lineHeight = TextUnits.sp(15);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.25);
        labelLarge = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(18);
        lineHeight = TextUnits.sp(24);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.15);
        subtitleRegular = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(16);
        lineHeight = TextUnits.sp(22);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.15);
        bodyMedium = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(12);
        lineHeight = TextUnits.sp(14);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        // Zero spacing is given in sp rather than em, as it also is for labelSmallRegular,
        // overline and displaySmall.
        letterSpacing = TextUnits.sp(0);
        captionSmall = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(13);
        lineHeight = TextUnits.sp(18);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.25);
        labelMedium = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(11);
        lineHeight = TextUnits.sp(14);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.sp(0);
        labelSmallRegular = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_500));
        fontSize = TextUnits.sp(14);
        lineHeight = TextUnits.sp(20);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.1);
        titleSmallMedium = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(9);
        lineHeight = TextUnits.sp(9);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.03);
        new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_500));
        fontSize = TextUnits.sp(15);
        lineHeight = TextUnits.sp(18);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.23);
        // The 0.23 em spacing goes through checkEm before its bits are split, so after the sign
        // flip below subtitleMedium is built with -0.23 em.
        TextUnits.checkEm(letterSpacing);
        // Negative letter spacing: the value is flipped, the unit type bits are kept.
        long negativeSpacing = TextUnits.pack(-FloatBits.toFloat(letterSpacing), letterSpacing & 0xff00000000L);
        subtitleMedium = new TextStyle2(0L, fontSize, null, font, negativeSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_500));
        fontSize = TextUnits.sp(8);
        lineHeight = TextUnits.sp(8);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.sp(0);
        overline = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        // The three bold variants copy a style already built and pass only a roboto_700 font, with
        // zeros and nulls in the other slots and 16777183 as the trailing argument. They must stay
        // below the assignments of labelMedium, labelSmallRegular and bodyMedium, because a final
        // static field cannot be read before it is assigned.
        labelMediumBold = TextStyle2.copy(labelMedium, 0L, 0L, null, null, FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_700)), 0L, 0L, null, null, 16777183);
        labelSmallBold = TextStyle2.copy(labelSmallRegular, 0L, 0L, null, null, FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_700)), 0L, 0L, null, null, 16777183);
        bodyMediumBold = TextStyle2.copy(bodyMedium, 0L, 0L, null, null, FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_700)), 0L, 0L, null, null, 16777183);

        // textSmall has the same 14 sp size on a 20 sp line as labelLargeMedium. It uses the 400
        // weight and 0.25 em spacing where that style uses 500 and 0.1 em.
        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(14);
        lineHeight = TextUnits.sp(20);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.25);
        textSmall = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(24);
        lineHeight = TextUnits.sp(32);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.sp(0);
        displaySmall = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_500));
        fontSize = TextUnits.sp(14);
        lineHeight = TextUnits.sp(20);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.1);
        labelLargeMedium = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);

        // bodyLargeRegular is 16 sp on a 24 sp line, taller than bodyMedium's 22 sp line. Its 0.5
        // em spacing is the largest em value passed in this block.
        font = FontLoader.load(MoodTextHelper.createDefaultAdapter(R.font.roboto_400));
        fontSize = TextUnits.sp(16);
        lineHeight = TextUnits.sp(24);
        lineHeightSpec = new LineHeightSpec(alignment, 0, 0);
        letterSpacing = TextUnits.em(0.5);
        bodyLargeRegular = new TextStyle2(0L, fontSize, null, font, letterSpacing, 0L, 0, lineHeight, lineHeightSpec, 15597405);
    }
}
