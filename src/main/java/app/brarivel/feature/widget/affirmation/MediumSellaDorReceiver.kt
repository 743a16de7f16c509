/*
 * Medium affirmation widget receiver, with all behavior inherited from SellaDorMediumReceiverBase.
 */
package app.brarivel.feature.widget.affirmation

import sellador.SellaDorMediumReceiverBase

class MediumSellaDorReceiver: SellaDorMediumReceiverBase()
