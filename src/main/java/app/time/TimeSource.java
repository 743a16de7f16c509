/*
 * Reads the current time through now(), which returns it as a long.
 */
package app.time;

public interface TimeSource {
    long now();
}
