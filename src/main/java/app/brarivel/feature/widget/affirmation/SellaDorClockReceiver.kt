/*
 * Handles time-change broadcasts for the affirmation widgets, but only when at least one widget is
 * placed. It first replaces any pending scheduled widget update, then refreshes the affirmation of
 * the day and redraws every widget on the application scope. Other actions only get the base class
 * handling.
 */
package app.brarivel.feature.widget.affirmation

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.updateAll
import androidx.work.ExistingWorkPolicy
import sellador.AffirmationOfTheDayLoader
import sellador.SellaDorClockReceiverBase
import sellador.GetAffirmationOfTheDay
import sellador.TimeChangeActions
import sellador.WidgetReceivers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import schedulers.AffirmationWidgetUpdateScheduler

class SellaDorClockReceiver : SellaDorClockReceiverBase() {

    @Inject
    lateinit var enqueueSellaDorUpdate: AffirmationWidgetUpdateScheduler

    @Inject
    lateinit var getAffirmationOfTheDay: GetAffirmationOfTheDay

    @Inject
    lateinit var applicationScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            in TimeChangeActions.timeChangeActions -> {
                if(WidgetReceivers.hasPlacedWidgets(context)) {
                    // REPLACE cancels pending update work before enqueuing, so repeated time
                    // changes leave a single scheduled update.
                    enqueueSellaDorUpdate.enqueue(ExistingWorkPolicy.REPLACE)
                    // Keeps the broadcast alive until the widgets have been refreshed
                    val pendingResult = goAsync()
                    applicationScope.launch {
                        try {
                            // Refresh runs before updateAll so the redrawn widgets show the
                            // current day's affirmation.
                            getAffirmationOfTheDay.refresh()
                            val affirmationLoader = AffirmationOfTheDayLoader()
                            affirmationLoader.updateAll(context)
                        } finally {
                            // Kept in finally so a failing refresh or redraw still finishes the
                            // pending broadcast.
                            pendingResult.finish()
                        }
                    }
                }
            }
        }
    }
}
