/*
 * Holds a fixed track height of 6 and a thumb size of 12.
 */
package app.ui.components;

public final class ProgressBarSizes {

    public static final float trackHeight = 6;
    public static final float thumbSize = 12;
}
