/*
 * Value holding the top and bottom insets for web content. Equality compares both through
 * Dp equality (Float.compare), and toString prints them as Dp values ("24.0.dp").
 */
package app.webview;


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
        return (obj instanceof WebContentInsets) && Float.compare(this.top, ((WebContentInsets) obj).top) == 0 && Float.compare(this.bottom, ((WebContentInsets) obj).bottom) == 0;
    }

    public final int hashCode() {
        // Combines as hash(bottom) + 31 × hash(top), so swapping top and bottom normally changes
        // the hash.
        return Float.hashCode(this.bottom) + (Float.hashCode(this.top) * 31);
    }

    public final String toString() {
        String topText = this.top + ".dp";
        String bottomText = this.bottom + ".dp";
        return "WebContentInsets(top=" + topText + ", bottom=" + bottomText + ")";
    }
}
