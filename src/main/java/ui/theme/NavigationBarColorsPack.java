/*
 * Bundles five packed color longs for a navigation bar (background, selected item, indicator,
 * badge, badge text) into an immutable value. equals, hashCode and toString all walk the fields in
 * constructor order. The longs are only compared, hashed or printed through ColorDefaults,
 * Long.hashCode and MixedHelper.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;
import app.events.TaskInvoker;
import app.format.StringAppender;
import app.format.StringFinisher;

public final class NavigationBarColorsPack {
    public final long background;
    public final long badge;
    public final long badgeText;
    public final long indicator;
    public final long selectedItem;

    /**
     * The parameter order differs from the alphabetical field declarations, so callers must pass
     * background, selectedItem, indicator, badge, badgeText.
     */
    public NavigationBarColorsPack(long background, long selectedItem, long indicator, long badge, long badgeText) {
        this.background = background;
        this.selectedItem = selectedItem;
        this.indicator = indicator;
        this.badge = badge;
        this.badgeText = badgeText;
    }

    /**
     * Returns false at the first differing field, and instanceof rejects null and other types.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationBarColorsPack)) {
            return false;
        }
        NavigationBarColorsPack otherObj = (NavigationBarColorsPack) other;
        if (!ColorDefaults.areEqual(this.background, otherObj.background)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.selectedItem, otherObj.selectedItem)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.indicator, otherObj.indicator)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.badge, otherObj.badge)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.badgeText, otherObj.badgeText)) {
            return false;
        }
        return true;
    }

    /**
     * The background hash times 31 seeds a chain of MixedHelper.hash calls over selectedItem,
     * indicator and badge. The Long.hashCode of badgeText is added last.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        int result = Long.hashCode(this.background);
        return Long.hashCode(this.badgeText)
                + MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(result * 31, 31,
                        this.selectedItem), 31,
                        this.indicator), 31,
                        this.badge);
    }

    /**
     * The printed label is NavigationBar(, and the text goes out in three calls. newBuilder starts
     * it, one append continues it, and finish adds badgeText and the closing parenthesis.
     */
    @Override
    public final String toString() {
        String background = ColorDefaults.colorToString(this.background);
        String selectedItem = ColorDefaults.colorToString(this.selectedItem);
        String indicator = ColorDefaults.colorToString(this.indicator);
        String badge = ColorDefaults.colorToString(this.badge);
        String badgeText = ColorDefaults.colorToString(this.badgeText);
        StringBuilder builder = TaskInvoker.newBuilder("NavigationBar(background=", background, ", selectedItem=", selectedItem, ", indicator=");
        StringAppender.append(builder, indicator, ", badge=", badge, ", badgeText=");
        return StringFinisher.finish(builder, badgeText, ")");
    }
}
