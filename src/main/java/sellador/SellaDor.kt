/*
 * Glance receiver base of the three affirmation widget sizes: each size shows the same
 * affirmation-of-the-day widget (AffirmationOfTheDayLoader), laid out for its own cell size by its
 * appwidget-provider XML. A placed widget starts the midnight refresh (UpdateSellaDorWorker, which
 * re-enqueues itself while a widget stays placed); KEEP leaves an update that is already queued.
 */
package sellador

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import schedulers.AffirmationWidgetUpdateScheduler

abstract class SellaDor : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AffirmationOfTheDayLoader()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AffirmationWidgetUpdateScheduler(WorkManager.getInstance(context)).enqueue(ExistingWorkPolicy.KEEP)
    }
}
