/*
 * Shares one zero-length stack trace array, so callers need not allocate empty ones.
 */
package app.compose;

public final class StackTraces {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
