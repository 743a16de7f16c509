/*
 * Large affirmation widget receiver, with all behavior inherited from SellaDorLargeReceiverBase.
 */
package app.brarivel.feature.widget.affirmation

import sellador.SellaDorLargeReceiverBase

class LargeSellaDorReceiver: SellaDorLargeReceiverBase()
