/*
 * Keeps one shared Regex instance so the pattern is compiled once, not on every use.
 */
package sellador;

import kotlin.text.Regex;

public final class WordSplitter {
    // Matches runs of whitespace and the position right after a hyphen.
    public static final Regex pattern = new Regex("\\s+|(?<=-)");
}
