/*
 * Holds the five colors of a context menu and gives them value semantics. equals compares every
 * field through ColorDefaults.colorsEqual, hashCode folds all five into one int, and toString
 * lists them by name.
 */
package app.menu;

import app.dispatch.ConversionHub;
import app.dispatch.MixedHelper;

import graphics.ColorDefaults;

public final class ContextMenuColors {

    /**
     * Each of the five colors is stored as a packed long.
     */
    public final long backgroundColor;

    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof test already fails on null, and because the class is final no subclass can
        // pass it.
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        if (ColorDefaults.colorsEqual(this.backgroundColor, contextMenuColors.backgroundColor) && ColorDefaults.colorsEqual(this.textColor, contextMenuColors.textColor) && ColorDefaults.colorsEqual(this.iconColor, contextMenuColors.iconColor) && ColorDefaults.colorsEqual(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorDefaults.colorsEqual(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int initToken = ColorDefaults.initToken;
        // The hash starts from backgroundColor's hash times 31 and passes through three
        // combineHash calls for textColor, iconColor and disabledTextColor. It then adds
        // disabledIconColor's hash, so reordering these steps changes every hash.
        return Long.hashCode(this.disabledIconColor) + MixedHelper.combineHash(MixedHelper.combineHash(MixedHelper.combineHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call gets one color together with the label of the field after it, so
        // labels and colors alternate in field order. The last color is formatted through
        // colorToString and closed with ')'.
        ConversionHub.appendColor(this.backgroundColor, ", textColor=", builder);
        ConversionHub.appendColor(this.textColor, ", iconColor=", builder);
        ConversionHub.appendColor(this.iconColor, ", disabledTextColor=", builder);
        ConversionHub.appendColor(this.disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) ColorDefaults.colorToString(this.disabledIconColor)).append(')').toString();
    }
}
