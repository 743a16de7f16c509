/*
 * Immutable title and subtitle pair for the home header, with value equality over both fields.
 */
package home;

import app.brarivel.navigation.UiText;

public final class HeaderState {
    public final UiText title;
    public final UiText subtitle;

    public HeaderState(UiText title, UiText subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeaderState) {
                HeaderState headerState = (HeaderState) obj;
                // Both fields must be non-null here, or equals throws NullPointerException.
                if (this.title.equals(headerState.title) && this.subtitle.equals(headerState.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the title hash plus the subtitle hash; for hashes 2 and 5 this
        // gives 67.
        return this.subtitle.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderState(title=" + this.title + ", subtitle=" + this.subtitle + ')';
    }
}
