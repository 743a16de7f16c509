/*
 * Medium affirmation widget receiver, with all behavior inherited from MediumWidgetReceiverBase.
 */
package app.brarivel.feature.widget.affirmation

import sellador.MediumWidgetReceiverBase

class MediumSellaDorReceiver: MediumWidgetReceiverBase()
