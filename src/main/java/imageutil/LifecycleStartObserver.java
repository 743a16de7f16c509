/*
 * Lifecycle observer that resumes the stored continuation with Unit when the owner starts.
 */
package imageutil;

import androidx.lifecycle.s_2;

import kotlin.Unit;

public final class LifecycleStartObserver implements androidx.lifecycle.f_2 {
    public final o50.l_2 continuation;

    public LifecycleStartObserver(o50.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(s_2 owner) {
        Unit unit = Unit.INSTANCE;
        // The owner argument is not used; only the start event matters.
        this.continuation.resumeWith(unit);
    }
}
