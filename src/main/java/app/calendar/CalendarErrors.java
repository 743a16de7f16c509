/*
 * Logs calendar failures with an exception and a message that starts with DailyReminderCalendar.
 * logInsertFailure also wraps the exception in InsertResult.Failed so the caller can return it.
 */
package app.calendar;

public final class CalendarErrors {
    public static final InsertResult.Failed logInsertFailure(RuntimeException runtimeException) {
        timber.log.Timber.e(runtimeException, "DailyReminderCalendar: insert failed");
        return new InsertResult.Failed(runtimeException);
    }

    public static final void logFailure(RuntimeException runtimeException, String str) {
        timber.log.Timber.e(runtimeException, "DailyReminderCalendar: " + str + " failed");
    }
}
