/*
 * Fixes the sizes, alignment and text metrics for context menus as static constants, set once when
 * the class loads.
 */
package app.menu;

import fonts.Weight;

import ui.Alignment;
import ui.Alignments;

import units.TextUnits;

public final class MenuDefaults {

    public static final float minWidth;

    public static final float maxWidth;
    public static final float itemHeight;
    public static final float elevation;
    public static final float cornerRadius;
    public static final Alignment.Horizontal horizontalAlignment;
    public static final int labelAlignment;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float iconSize;
    public static final float dividerHeight;
    public static final float dividerPadding;
    public static final long fontSize;
    public static final Weight fontWeight;
    public static final long lineHeight;
    public static final long letterSpacing;

    static {
        minWidth = 112;
        maxWidth = 280;
        itemHeight = 48;
        elevation = 3;
        cornerRadius = 4;
        horizontalAlignment = Alignments.Companion.horizontal;
        labelAlignment = 5;
        horizontalPadding = 12;
        verticalPadding = 8;
        iconSize = 24;
        dividerHeight = 1;
        // Divider padding is tied to verticalPadding, so both are 8 and change together.
        dividerPadding = verticalPadding;
        // fontSize and lineHeight are built from the whole values 14 and 20, while letterSpacing
        // passes 0.1 to TextUnits.ofFloat with an extra long argument.
        fontSize = TextUnits.ofInt(14);
        fontWeight = Weight.standard;
        lineHeight = TextUnits.ofInt(20);
        letterSpacing = TextUnits.ofFloat(0.1f, 4294967296L);
    }
}
