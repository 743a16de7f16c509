/*
 * Dependency hook that the large receiver base calls once per receiver instance.
 */
package sellador;

import app.brarivel.feature.widget.affirmation.LargeSellaDorReceiver;

public interface LargeWidgetInjector {
    void injectLarge(LargeSellaDorReceiver receiver);
}
