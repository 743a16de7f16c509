/*
 * Value holder for one about-screen entry, made of an integer id, a title and a label text. Two
 * entries are equal only when all three fields are equal.
 */
package aboutus;

import app.brarivel.navigation.UiText;

public final class AboutUsItem {
    public final int id;
    public final UiText.LabelText text;
    public final UiText title;

    public AboutUsItem(int id, UiText title, UiText.LabelText text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutUsItem)) {
            return false;
        }
        AboutUsItem aboutUsItem = (AboutUsItem) obj;
        if (this.id != aboutUsItem.id || !this.title.equals(aboutUsItem.title) || !this.text.equals(aboutUsItem.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines id, title and the text's value with the multiply-by-31 scheme. For id 1 the
        // result is ((31 + title hash) * 31) + the text value's hash.
        return ((this.title.hashCode() + (Integer.hashCode(this.id) * 31)) * 31) + this.text.getValue().hashCode();
    }

    public final String toString() {
        return "AboutUsItem(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ')';
    }
}
