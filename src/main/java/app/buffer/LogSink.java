/*
 * Contract for a text sink that takes traces and lines, holds tags, snapshots its contents and
 * flushes.
 */
package app.buffer;

import java.util.ArrayList;

public interface LogSink {

    void write(String trace);

    void writeLine(String line);

    ArrayList snapshot();

    void setTag(String tag);

    void removeTag(String tag);

    void flush();
}
