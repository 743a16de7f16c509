/*
 * Shared line-feed and carriage-return-line-feed separators, plus a line-feed splitter, built once
 * and reused.
 */
package app.text;

import textsplit.LineSplitter;
import textsplit.Separator;

public final class TextDelimiters {
    public static final Separator LF_SEPARATOR = Separator.of("\n");
    public static final Separator CRLF_SEPARATOR = Separator.of("\r\n");
    public static final LineSplitter LF_SPLITTER = new LineSplitter("\n");
}
