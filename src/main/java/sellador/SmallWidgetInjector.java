/*
 * Dependency hook that the small receiver base calls once per receiver instance.
 */
package sellador;

import app.brarivel.feature.widget.affirmation.SmallSellaDorReceiver;

public interface SmallWidgetInjector {
    void injectSmall(SmallSellaDorReceiver receiver);
}
