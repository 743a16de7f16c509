/*
 * Dependency hook that the medium receiver base calls once per receiver instance.
 */
package sellador;

import app.brarivel.feature.widget.affirmation.MediumSellaDorReceiver;

public interface MediumWidgetInjector {
    void injectMedium(MediumSellaDorReceiver receiver);
}
