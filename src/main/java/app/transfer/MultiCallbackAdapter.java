/*
 * Stateless callbacks that act only on their arguments, so a single instance can be shared.
 */
package app.transfer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.core2.ObjectConsumer;
import app.core2.RemoteCallbackHost;
import app.support.SessionHandle;
import app.tasks.TaskObserver;
import crashguard.ExceptionGuard;
import features.FeatureChecker;
import media.Parser;
import media.ParserFactory;
import parsers.DefaultParser;
import results.TaskResult;
import sessions.SessionTracker;
import work.WorkQueue;

public final class MultiCallbackAdapter implements Curve, ParserFactory, Continuation, FeatureChecker.Callback, ObjectConsumer, RemoteCallbackHost.RemoteCallback, WorkQueue.Listener {
    @Override
    public final Parser[] createParsers() {
        // A new array and parser are made on each call, so callers never share parser state.
        return new Parser[]{new DefaultParser()};
    }

    @Override
    public void accept(Object consumer) {
        ((SessionHandle) consumer).refresh();
    }

    @Override
    public final double apply(double x) {
        return x;
    }

    /**
     * The cast and getClass only check the argument: a wrong type throws ClassCastException, null
     * throws NullPointerException, and nothing else happens.
     */
    @Override
    public void invoke(Object cacheRoot) {
        ((TaskObserver) cacheRoot).getClass();
    }

    @Override
    public void onIdle() {
    }

    @Override
    public Object then(Task task) {
        // On success the TaskResult is unwrapped to its value; on failure the returned task
        // carries the same exception.
        if (task.isSuccessful()) {
            return Tasks.forResult(((TaskResult) task.getResult()).value());
        }
        return Tasks.forException(task.getException());
    }

    @Override
    public final void onChecked(boolean sessionsEnabled) {
        if (sessionsEnabled) {
            final SessionTracker tracker = SessionTracker.INSTANCE;
            // Start is skipped while the guard blocks SessionTracker, and any Throwable from start
            // goes to ExceptionGuard.handle instead of the caller, with enabled left true.
            if (!ExceptionGuard.isBlocked(SessionTracker.class)) {
                try {
                    SessionTracker.enabled = true;
                    tracker.start();
                } catch (Throwable th) {
                    ExceptionGuard.handle(SessionTracker.class, th);
                }
            }
        }
    }
}
