package home;

import text.TextSource;

public final class HeaderState {
    public final TextSource.Resource title;
    public final TextSource subtitle;

    public HeaderState(TextSource.Resource title, TextSource subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Value equality on title and subtitle. Both are dereferenced, so a null title or subtitle
        // throws.
        if (this != obj) {
            if (obj instanceof HeaderState) {
                HeaderState headerState = (HeaderState) obj;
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
        // Computed as 31 * title hash + subtitle hash, over the same fields equals compares.
        return this.subtitle.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderState(title=" + this.title + ", subtitle=" + this.subtitle + ')';
    }
}
