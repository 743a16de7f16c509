/*
 * One shared TextSettings, built once at class load from null and ParagraphSettings(0).
 */
package app.compose;

import text.ParagraphSettings;
import text.TextSettings;

public final class DefaultTextConfig {
    public static final TextSettings DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = new TextSettings(null, new ParagraphSettings(0));
    }
}
