/*
 * Receives text messages at three severities: info, warning and error.
 */
package app.messages;

public interface MessageSink {
    void info(String str);

    void warning(String str);

    void error(String str);
}
