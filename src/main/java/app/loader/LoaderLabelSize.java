/*
 * Sizes of the loading indicator (LoaderLabel), in dp: its diameter, stroke width and the gap
 * between indicator and track.
 */
package app.loader;

public enum LoaderLabelSize {
    Small(24.0F, 2.0F, 2.0F),
    Medium(40.0F, 4.0F, 4.0F);

    public final float width;
    public final float strokeWidth;
    public final float gapSize;

    LoaderLabelSize(float width, float strokeWidth, float gapSize) {
        this.width = width;
        this.strokeWidth = strokeWidth;
        this.gapSize = gapSize;
    }
}
