/*
 * Large affirmation widget receiver, with all behavior inherited from LargeWidgetReceiverBase.
 */
package app.brarivel.feature.widget.affirmation

import sellador.LargeWidgetReceiverBase

class LargeSellaDorReceiver: LargeWidgetReceiverBase()
