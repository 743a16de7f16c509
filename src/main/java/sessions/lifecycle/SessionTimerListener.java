/*
 * Callbacks for timeout, for each tick carrying a time, and for reset.
 */
package sessions.lifecycle;

public interface SessionTimerListener {


    void onTimeout();


    void onTick(long time);


    void onReset();
}
