/*
 * Small affirmation widget receiver, with all behavior inherited from SmallWidgetReceiverBase.
 */
package app.brarivel.feature.widget.affirmation

import sellador.SmallWidgetReceiverBase

class SmallSellaDorReceiver: SmallWidgetReceiverBase()
