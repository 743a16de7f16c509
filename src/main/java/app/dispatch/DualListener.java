/*
 * Pairs two objects for one of two uses. As a client command it pushes the dispatcher's current
 * player into a downloads repository; as a signal observer it forwards each signal to both held
 * observers.
 */
package app.dispatch;

import app.signals.Signal;
import app.signals.SignalSource;

public final class DualListener implements SessionDispatcher.ClientCommand, SignalSource.Observer {
    public final Object first;
    public final Object second;

    public DualListener(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The client argument is ignored; only the player of the dispatcher's request is used.
     */
    @Override
    public void execute(ControllerInfo.Client persistenceResult) {
        PlayerWrapper player = ((SessionDispatcher) this.first).request.player;
        ((DownloadsRepository) this.second).update(player);
    }

    /**
     * first receives the signal before second, and an exception thrown by first stops delivery to
     * second.
     */
    @Override
    public void onSignal(Signal event) {
        ((SignalSource.Observer) this.first).onSignal(event);
        ((SignalSource.Observer) this.second).onSignal(event);
    }
}
