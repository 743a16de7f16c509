/*
 * Holds a null-checking listener event plus two static helpers: one opens a measurement record and
 * one names a data category.
 */
package app.events;

import app.measurement.MeasurementRecord;
import app.measurement.RecordSource;

public final class ListenerInvoker implements app.util.EventDispatcher.Event {
    public final int kind;

    public ListenerInvoker(int i, MetricsListener.EventTime eventTime, boolean flag) {
        this.kind = 0;
    }

    public ListenerInvoker(MetricsListener.EventTime eventTime) {
        this.kind = 1;
    }

    public static MeasurementRecord openRecord(RecordSource source) {
        // The record is prepared and then locked before it is returned, so callers receive it
        // already locked.
        MeasurementRecord record = source.newRecord();
        record.prepare();
        record.lock();
        return record;
    }

    /**
     * Maps 1 to USER_DATA, 2 to APP_DATA, 3 to CUSTOM_DATA and 4 to CUSTOM_EVENTS. Any other
     * value, such as 0 or 5, returns the four-letter string "null", not a null reference.
     */
    public static String dataCategoryName(int category) {
        if (category != 1) {
            if (category != 2) {
                if (category != 3) {
                    if (category != 4) {
                        return "null";
                    }
                    return "CUSTOM_EVENTS";
                }
                return "CUSTOM_DATA";
            }
            return "APP_DATA";
        }
        return "USER_DATA";
    }

    @Override
    public void invoke(Object obj) {
        // Both kinds do the same thing: cast to MetricsListener and throw NullPointerException on
        // null.
        switch (this.kind) {
            case 0:
                MetricsListener metricsListener = (MetricsListener) obj;
                metricsListener.getClass();
                return;
            default:
                MetricsListener metricsListener2 = (MetricsListener) obj;
                metricsListener2.getClass();
                return;
        }
    }
}
