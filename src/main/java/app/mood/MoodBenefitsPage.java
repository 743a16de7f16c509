/*
 * Holds the data for one mood benefits page: an image resource id, a title and a subtitle. equals,
 * hashCode and toString all cover all three fields, so pages compare by value.
 */
package app.mood;

import app.brarivel.navigation.UiText;

public final class MoodBenefitsPage {
    public final int imageRes;
    public final UiText.EmojiIcon subtitle;
    public final UiText.EmojiIcon title;

    public MoodBenefitsPage(int imageRes, UiText.EmojiIcon title, UiText.EmojiIcon subtitle) {
        this.imageRes = imageRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoodBenefitsPage)) {
            return false;
        }
        MoodBenefitsPage moodBenefitsPage = (MoodBenefitsPage) obj;
        // title and subtitle are compared with their own equals, so neither may be null here.
        if (this.imageRes == moodBenefitsPage.imageRes && this.title.equals(moodBenefitsPage.title) && this.subtitle.equals(moodBenefitsPage.subtitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "MoodBenefitsPage(imageRes=" + this.imageRes + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }

    @Override
    public final int hashCode() {
        // Computes (imageRes × 31 + title) × 31 + subtitle. Example: with imageRes 5, title hash 2
        // and subtitle hash 3, the result is (155 + 2) × 31 + 3 = 4870.
        return this.subtitle.hashCode() + ((this.title.hashCode() + (Integer.hashCode(this.imageRes) * 31)) * 31);
    }
}
