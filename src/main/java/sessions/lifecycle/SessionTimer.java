/*
 * A timer that accepts SessionTimerListener registrations and reports its start time.
 */
package sessions.lifecycle;

import listeners.ListenerRegistry;

public interface SessionTimer extends ListenerRegistry<SessionTimerListener> {


    long getStartTime();
}
