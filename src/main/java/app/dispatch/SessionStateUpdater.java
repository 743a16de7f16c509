/*
 * One state object, cast per interface. As a session command it stores a Bundle of extras on a
 * connected session, recomputes the layout and button preferences, and notifies the listener
 * callbacks when the layout changed. It also scales a value by display density and runs an
 * operation as a blocking task.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Looper;

import checks.Checks;
import collect.PackedList;
import layout.ScaledLayout;
import ops.Operation;
import tasks.BlockingExecutor;

import java.util.Objects;

public final class SessionStateUpdater
        implements BlockingExecutor.Task2, ControllerCommands.Command {
    public final Object state;

    public SessionStateUpdater(Object state) {
        this.state = state;
    }

    @Override
    public void run(MediaSessionImpl impl) {
        MediaSessionImpl sessionImpl = impl;
        // A disconnected session is left unchanged.
        if (!sessionImpl.isConnected()) {
            return;
        }
        PackedList build = sessionImpl.layout;
        PackedList build2 = sessionImpl.buttonPreferences;
        Bundle bundle = (Bundle) state;
        // Extras are stored first because the preference step below reads them back from the
        // session.
        sessionImpl.extras = bundle;
        PackedList build3 = MediaSessionImpl.resolveLayout(
                sessionImpl.commandButtons, sessionImpl.sessionCommands, sessionImpl.playerCommands, sessionImpl.extraCommands, bundle);
        sessionImpl.layout = build3;
        // Preferences are derived from the new layout, so the layout has to be resolved first.
        PackedList build4 = MediaSessionImpl.resolveButtonPreferences(
                build3,
                sessionImpl.sessionCommands,
                sessionImpl.extras, sessionImpl.playerCommands, sessionImpl.extraCommands);
        sessionImpl.buttonPreferences = build4;
        boolean equals = sessionImpl.layout.equals(build);
        build4.equals(build2);
        ListenerDispatcher dispatcher = sessionImpl.getListenerDispatcher();
        // Must run on the dispatcher handler's looper; Checks.require fails on any other thread.
        Checks.require(Looper.myLooper() == dispatcher.handler.getLooper());
        ListenerDispatcher.Callbacks handler = dispatcher.callbacks;
        Objects.requireNonNull(handler);
        // Listeners are told only when the resolved layout changed.
        if (!equals) {
            handler.onLayoutChanged();
        }
    }

    public float scaleByDensity(float v) {
        ScaledLayout scaled = (ScaledLayout) state;
        // Multiplies by density: at 2.0, 8 becomes 16.
        return scaled.metrics.getDensity() * v;
    }

    @Override
    public Object execute() {
        Operation activityInfo = (Operation) state;
        // Returns whatever the operation produces.
        return activityInfo.perform();
    }
}
