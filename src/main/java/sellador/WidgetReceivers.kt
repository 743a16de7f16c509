/*
 * The receivers of the three affirmation widget sizes; a widget counts as placed when the
 * AppWidgetManager holds an id for any of them.
 */
package sellador

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.brarivel.feature.widget.affirmation.LargeSellaDorReceiver
import app.brarivel.feature.widget.affirmation.MediumSellaDorReceiver
import app.brarivel.feature.widget.affirmation.SmallSellaDorReceiver

object WidgetReceivers {
    private val receivers = listOf(
        SmallSellaDorReceiver::class.java,
        MediumSellaDorReceiver::class.java,
        LargeSellaDorReceiver::class.java,
    )

    fun hasPlacedWidgets(context: Context): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        return receivers.any { manager.getAppWidgetIds(ComponentName(context, it)).isNotEmpty() }
    }
}
