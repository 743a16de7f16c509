/*
 * Immutable value for one About Us entry: an id, a title and a label text, with equality and
 * hashing over all three.
 */
package about;

import app.brarivel.navigation.UiText;

public final class AboutUsItem {
    public final UiText title;
    public final UiText.LabelText text;
    public final int id;

    public AboutUsItem(int i, UiText uiText, UiText.LabelText labelText) {
        this.id = i;
        this.title = uiText;
        this.text = labelText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutUsItem)) {
            return false;
        }
        AboutUsItem aboutUsItem = (AboutUsItem) obj;
        // title and text have their equals called directly, so both must be non-null.
        return this.id == aboutUsItem.id && this.title.equals(aboutUsItem.title) && this.text.equals(aboutUsItem.text);
    }

    public final int hashCode() {
        // Combines the parts with multiplier 31, hashing the text's value rather than the text
        // object. Example: id 2 gives 62, then (titleHash + 62) * 31 plus the value's hash.
        return this.text.value.hashCode() + ((this.title.hashCode() + (Integer.hashCode(this.id) * 31)) * 31);
    }

    public final String toString() {
        return "AboutUsItem(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ")";
    }
}
