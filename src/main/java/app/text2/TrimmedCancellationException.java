/*
 * Cancellation exception whose stack trace is a fixed, preset trace rather than one captured when
 * it is thrown. Subclasses pick which preset trace through the mode passed to the constructor.
 */
package app.text2;

import java.util.concurrent.CancellationException;

import lambdas.LambdaTrace;

import nodes.NodeTrace;

public abstract class TrimmedCancellationException extends CancellationException {
    /**
     * Selects the preset trace: 0 gives TrimmedTrace, 1 gives LambdaTrace, and any other value
     * gives NodeTrace.
     */
    public final int mode;

    public TrimmedCancellationException(String str, int i) {
        super(str);
        this.mode = i;
    }

    // Sets a fixed stack trace chosen by mode instead of capturing one.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.mode) {
            case 0:
                // Returns this without calling the superclass method, so the thread's stack is
                // never walked.
                setStackTrace(TrimmedTrace.TRACE);
                return this;
            case 1:
                setStackTrace(LambdaTrace.TRACE);
                return this;
            default:
                setStackTrace(NodeTrace.TRACE);
                return this;
        }
    }
}
