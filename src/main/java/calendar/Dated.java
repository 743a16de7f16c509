/*
 * Lets a value expose the Instant it belongs to.
 */
package calendar;

import java.time.Instant;

public interface Dated {
    Instant getDate();
}
