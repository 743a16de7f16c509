package app.calendar;

/**
 * Logging helpers for runtime exceptions caught around calendar provider calls.
 */
public final class CalendarFailures {

    // Logs a failed insert and wraps the exception in a typed InsertResult.Failure.
    public static final InsertResult.Failure toInsertFailure(RuntimeException e) {
        t60.a_2.a.i(e, "DailyReminderCalendar: insert failed");
        // The Failure keeps the exception, so callers can still inspect the cause after it is
        // logged.
        return new InsertResult.Failure(e);
    }

    // Logs a failed calendar operation together with its name.
    public static final void logFailure(RuntimeException e, String operation) {
        t60.a_2.a.i(e, c0.g_2.b("DailyReminderCalendar: ", operation, " failed"));
    }
}
