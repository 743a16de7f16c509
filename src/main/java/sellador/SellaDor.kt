/*
 * Glance receiver base of the three affirmation widget sizes: each size shows the same
 * affirmation-of-the-day widget (AffirmationOfTheDayLoader), laid out for its own cell size by its
 * appwidget-provider XML.
 */
package sellador

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

abstract class SellaDor : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AffirmationOfTheDayLoader()
}
