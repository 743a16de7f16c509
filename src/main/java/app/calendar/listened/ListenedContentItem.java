/*
 * Gives an Instant date, which DateComparator reads to order items.
 */
package app.calendar.listened;

import java.time.Instant;

public interface ListenedContentItem {

    Instant getDate();
}
