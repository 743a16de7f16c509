/*
 * Fixed sizes for the explainer composables; BedtimeExplainerKt reads the illustration height,
 * button height and button corner radius.
 */
package player;

public final class ExplainerDimens {
    public static final float spacingSmall;
    public static final float illustrationHeight;
    public static final float buttonHeight;
    public static final float buttonCornerRadius;

    static {
        spacingSmall = 12;
        illustrationHeight = 342;
        buttonHeight = 48;
        buttonCornerRadius = 24;
    }
}
