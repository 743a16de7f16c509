/*
 * Holds a shared TextOptions with no first value and ParagraphOptions built from 0.
 */
package app.core;

import richtext.ParagraphOptions;
import richtext.TextOptions;

public final class TextDefaults {
    public static final TextOptions EMPTY_TEXT = new TextOptions(null, new ParagraphOptions(0));
}
