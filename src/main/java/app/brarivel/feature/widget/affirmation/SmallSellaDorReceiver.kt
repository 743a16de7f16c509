/*
 * Small affirmation widget receiver, with all behavior inherited from SellaDorSmallReceiverBase.
 */
package app.brarivel.feature.widget.affirmation

import sellador.SellaDorSmallReceiverBase

class SmallSellaDorReceiver: SellaDorSmallReceiverBase()
