/*
 * Logs calendar failures with an exception and a message that starts with DailyReminderCalendar.
 * logInsertFailure also wraps the exception in InsertResult.Failed so the caller can return it.
 */
package app.calendar;

public final class CalendarErrors {
    public static final InsertResult.Failed logInsertFailure(RuntimeException runtimeException) {
        t70.a_2.a.i(runtimeException, "DailyReminderCalendar: insert failed");
        return new InsertResult.Failed(runtimeException);
    }

    public static final void logFailure(RuntimeException runtimeException, String str) {
        t70.a_2.a.i(runtimeException, c0.f_2.a("DailyReminderCalendar: ", str, " failed"));
    }
}
