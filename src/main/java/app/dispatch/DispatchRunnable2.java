/*
 * Defers one of several unrelated actions to a later run, picked by the kind code given at
 * construction. The actions are: running a session request's pending work, re-laying out a child
 * of a text input layout, executing a queued task, finishing an action mode, and notifying an
 * audio listener. The target must be of the type its case casts it to.
 */
package app.dispatch;

import android.view.ActionMode;

import com.google.android.material.textfield.TextInputLayout;

import app.audio.AudioEventMonitor;
import app.runnables.TaskQueue;
import app.ui.ActionModeHolder;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Any kind other than 0 to 3 takes the default branch, which expects an
        // AudioEventMonitor.Receiver.
        switch (this.kind) {
            case 0:
                SessionRequest.runPending((SessionRequest) this.target);
                return;
            case 1:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 2:
                ((TaskQueue.Task) this.target).execute();
                return;
            case 3:
                ActionModeHolder holder = (ActionModeHolder) this.target;
                ActionMode actionMode = holder.actionMode;
                // When the holder has no action mode, the run does nothing.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            default:
                AudioEventMonitor.Receiver receiver = (AudioEventMonitor.Receiver) this.target;
                // The listener is called only while the receiver's owner is active; otherwise the
                // run does nothing.
                if (receiver.owner.active) {
                    ((androidx.media3.exoplayer.c_2.b_2) receiver.listener).this$0.t1(3, false);
                    return;
                }
                return;
        }
    }
}
