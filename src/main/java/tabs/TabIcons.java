/*
 * Value type pairing two int icon ids, one for the normal state and one for the selected state,
 * with equality, hashing and text built from both fields.
 */
package tabs;

import strings.Builders;

public final class TabIcons {
    public final int icon;
    public final int selectedIcon;

    public TabIcons(int icon, int selectedIcon) {
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TabIcons) {
                TabIcons other = (TabIcons) o;
                int icon = other.icon;
                if (this.icon == icon &&
                    selectedIcon == other.selectedIcon) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is icon*31 + selectedIcon, so icon 2 and selectedIcon 3 give 65; int overflow
        // simply wraps.
        int result = Integer.hashCode(icon) * 31;
        return Integer.hashCode(selectedIcon) + result;
    }

    public String toString() {
        // The builder already holds "TabIcons(icon=<icon>, selectedIcon=" and is handed to
        // Builders.finish with selectedIcon and the closing parenthesis.
        return Builders.finish(new StringBuilder("TabIcons(icon=").append(icon).append(", selectedIcon="), selectedIcon, ")");
    }
}
