/*
 * Float sizes for the explainer layout: illustration height 342, button height 48, plus spacings.
 */
package app.brarivel.ui3;

public final class ExplainerDimens {
	public static final float spacingSmall = 12;
	public static final float imageHeight = 342;
	public static final float spacingLarge = 48;
	public static final float spacingMedium = 24;
}
