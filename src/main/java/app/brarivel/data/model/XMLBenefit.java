/*
 * Holds one benefit title, fixed at construction and exposed read-only.
 */
package app.brarivel.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class XMLBenefit {

    private final String title;

    public XMLBenefit(final String title) {
        // A null title throws here, so getTitle never returns null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
