/*
 * Immutable pair of packed colours for the tab bar, background and content, with value equality
 * via Colors.same on both fields.
 */
package app.theme;

import graphics.Colors;

public final class TabBarColorsPack {
    public final long background;
    public final long content;

    public TabBarColorsPack(long background, long content) {
        this.background = background;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabBarColorsPack)) {
            return false;
        }
        TabBarColorsPack tabBarColorsPack = (TabBarColorsPack) obj;
        if (!Colors.same(this.background, tabBarColorsPack.background) || !Colors.same(this.content, tabBarColorsPack.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 combination: if Long.hashCode(background) is 1 and
        // Long.hashCode(content) is 2, the result is 2 + 31 × 1 = 33.
        return Long.hashCode(this.content) + (Long.hashCode(this.background) * 31);
    }

    @Override
    public final String toString() {
        // Formats as TabBarColorsPack(background=..., content=...) using Colors.describe for each
        // colour.
        return strings.Builders.concat("TabBarColorsPack(background=", Colors.describe(this.background), ", content=", Colors.describe(this.content), ")");
    }
}
