/*
 * Combines a null-checking listener event with a helper that appends to a StringBuilder.
 */
package app.events;

public final class StringAppender implements app.util.EventDispatcher.Event {

    @Override
    public void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }

    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        // Returns the builder's whole contents, not just what was appended. With sb holding "ab",
        // str "c" and c 'd', the result is "abcd", and sb keeps that text.
        return sb.toString();
    }
}
