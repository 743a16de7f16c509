/*
 * Listener event that reports the captured int to each PlayerApi.Listener it is invoked on,
 * through onIntValueChanged.
 */
package app.dispatch;

import app.player.PlayerApi;
import app.util.ListenerList;

public final class IntCallback implements ListenerList.Event {
    public final int value;

    public IntCallback(int i) {
        this.value = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerApi.Listener) obj).onIntValueChanged(value);
    }
}
