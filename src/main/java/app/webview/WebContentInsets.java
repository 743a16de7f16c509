/*
 * Value holding the top and bottom insets for web content. Equality compares both through
 * Dimension.equal, and toString prints them with Dimension.format.
 */
package app.webview;

import units.Dimension;

public final class WebContentInsets {

    public final float top;

    public final float bottom;

    public WebContentInsets(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WebContentInsets) && Dimension.equal(this.top, ((WebContentInsets) obj).top) && Dimension.equal(this.bottom, ((WebContentInsets) obj).bottom);
    }

    public final int hashCode() {
        // Combines as hash(bottom) + 31 × hash(top), so swapping top and bottom normally changes
        // the hash.
        return Float.hashCode(this.bottom) + (Float.hashCode(this.top) * 31);
    }

    public final String toString() {
        String topText = Dimension.format(this.top);
        String bottomText = Dimension.format(this.bottom);
        return com.google.android.gms.internal.play_billing.b_2.b("WebContentInsets(top=", topText, ", bottom=", bottomText, ")");
    }
}
