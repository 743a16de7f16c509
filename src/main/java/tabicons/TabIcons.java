/*
 * An immutable pair of drawable resource ids for a tab's normal icon and selected icon.
 */
package tabicons;

import selection.StringUtils;

public final class TabIcons {
    public final int icon;
    public final int selectedIcon;

    public TabIcons(int icon, int selectedIcon) {
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TabIcons) {
                TabIcons tabIcons = (TabIcons) obj;
                // Two instances are equal only when both their normal icon ids and their selected
                // icon ids match.
                if (this.icon != tabIcons.icon || this.selectedIcon != tabIcons.selectedIcon) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is icon times 31 plus selectedIcon. For example, ids 1 and 2 give 31 + 2 = 33.
        return Integer.hashCode(this.selectedIcon) + (Integer.hashCode(this.icon) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndToString(new StringBuilder("TabIcons(icon=").append(this.icon).append(", selectedIcon="), this.selectedIcon, ")");
    }
}
