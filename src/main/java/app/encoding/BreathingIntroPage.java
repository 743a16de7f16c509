/*
 * Immutable value holding an image resource id and two UiText.EmojiIcon texts. Its equals,
 * hashCode and toString are all built from these three fields.
 */
package app.encoding;

import app.brarivel.navigation.UiText;

public final class BreathingIntroPage {
    public final int imageRes;
    public final UiText.EmojiIcon title;
    public final UiText.EmojiIcon subtitle;

    public BreathingIntroPage(int imageRes, UiText.EmojiIcon title, UiText.EmojiIcon subtitle) {
        this.imageRes = imageRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BreathingIntroPage)) {
            return false;
        }
        BreathingIntroPage breathingIntroPage = (BreathingIntroPage) obj;
        // Two pages are equal only when the int matches and both texts are equal by equals. Since
        // title and subtitle are called directly, both must be non-null on this object.
        return this.imageRes == breathingIntroPage.imageRes && this.title.equals(breathingIntroPage.title) && this.subtitle.equals(breathingIntroPage.subtitle);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.imageRes);
        // Standard 31-multiplier fold: (imageRes * 31 + title hash) * 31 + subtitle hash. For
        // example, imageRes 1 with both text hashes 0 gives (0 + 31) * 31 = 961.
        return this.subtitle.hashCode() + ((this.title.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BreathingIntroPage(imageRes=" + this.imageRes + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
