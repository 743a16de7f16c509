/*
 * Dependency hook that the clock receiver base calls once per receiver instance.
 */
package sellador;

import app.brarivel.feature.widget.affirmation.SellaDorClockReceiver;

public interface ClockWidgetInjector {
    void injectClock(SellaDorClockReceiver receiver);
}
