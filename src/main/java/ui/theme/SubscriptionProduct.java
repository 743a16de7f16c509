/*
 * Carries seven long colors for a subscription product: base and selected backgrounds, the
 * selected border, two badge backgrounds, an accent and a benefit line. Instances act as values:
 * equals tests each field with c, hashCode folds all seven in constructor order, and toString
 * lists them through i. When a field is added or removed, every method must list the same fields
 * in the same order.
 */
package ui.theme;

import static e2.y0_2.c;
import static e2.y0_2.i;

/**
 * Paleta de cores para produtos de assinatura
 */
public final class SubscriptionProduct {
    public final long background;
    public final long selectedBackground;
    public final long selectedBorder;
    public final long badgeBackground;
    public final long bestBadgeBackground;
    public final long accent;
    public final long benefitLine;

    /**
     * All seven parameters share the long type, so arguments passed in the wrong order still
     * compile; callers must match this order.
     */
    public SubscriptionProduct(
        long background,
        long selectedBackground,
        long selectedBorder,
        long badgeBackground,
        long bestBadgeBackground,
        long accent,
        long benefitLine
    ) {
        this.background = background;
        this.selectedBackground = selectedBackground;
        this.selectedBorder = selectedBorder;
        this.badgeBackground = badgeBackground;
        this.bestBadgeBackground = bestBadgeBackground;
        this.accent = accent;
        this.benefitLine = benefitLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionProduct)) return false;
        SubscriptionProduct that = (SubscriptionProduct) other;
        return c(this.background, that.background)
            && c(this.selectedBackground, that.selectedBackground)
            && c(this.selectedBorder, that.selectedBorder)
            && c(this.badgeBackground, that.badgeBackground)
            && c(this.bestBadgeBackground, that.bestBadgeBackground)
            && c(this.accent, that.accent)
            && c(this.benefitLine, that.benefitLine);
    }

    @Override
    public final int hashCode() {
        // Seven rounds of multiplying by 31 overflow int quickly; with every field 0 the result
        // stays 0, and with only benefitLine set to 1 it is 1.
        int result = Long.hashCode(background);
        result = 31 * result + Long.hashCode(selectedBackground);
        result = 31 * result + Long.hashCode(selectedBorder);
        result = 31 * result + Long.hashCode(badgeBackground);
        result = 31 * result + Long.hashCode(bestBadgeBackground);
        result = 31 * result + Long.hashCode(accent);
        result = 31 * result + Long.hashCode(benefitLine);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each value goes through i rather than being appended as a raw long.
        sb.append("SubscriptionProduct(background=").append(i(background));
        sb.append(", selectedBackground=").append(i(selectedBackground));
        sb.append(", selectedBorder=").append(i(selectedBorder));
        sb.append(", badgeBackground=").append(i(badgeBackground));
        sb.append(", bestBadgeBackground=").append(i(bestBadgeBackground));
        sb.append(", accent=").append(i(accent));
        sb.append(", benefitLine=").append(i(benefitLine));
        sb.append(")");
        return sb.toString();
    }
}
