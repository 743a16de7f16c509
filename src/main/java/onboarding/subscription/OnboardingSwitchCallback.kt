/*
 * Dispatches one of four unrelated callbacks chosen by position, and each branch casts the
 * argument, target and context to the types it expects. Branch 0 records the notification
 * permission result for analytics. On a denial it also opens the notification settings dialog,
 * wired to the view model. Branch 1 turns a line into index and value pairs. Branch 2 copies a
 * focus value into state and a listener, and the last branch passes each listed item to p.
 */
package onboarding.subscription

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import notifications.showNotificationSettingsDialog

/** Shared single-argument callback; [position] selects which handler runs. */
class OnboardingSwitchCallback(
    val position: Int,
    val target: Any,
    val context: Any,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (position) {
        0 -> {
            val granted = arg as Boolean
            val viewModel = target as OnboardingSubscriptionViewModel
            val event = if (granted) {
                AnalyticsEvent.AskForSystemNotificationPermissionSuccess(From.ONBOARDING)
            } else {
                AnalyticsEvent.AskForSystemNotificationPermissionFailure(From.ONBOARDING)
            }
            viewModel.metricsRepository.trackEvent(event)
            // Only a denial opens the dialog, and both of its buttons call back into the same view
            // model.
            if (!granted) {
                showNotificationSettingsDialog(
                    context as i.e_2,
                    viewModel::onNotificationSettingsAlertSettingsClick,
                    viewModel::onNotificationSettingsAlertLater
                )
            }
            Unit
        }
        1 -> {
            val lineIndex = arg as Int
            val line = (target as j0.i0_2).b(lineIndex)
            val spans = line.b as List<*>
            val result = ArrayList<Pair<Int, x3.a_2>>(spans.size)
            // The item index rises by one per span, while slot advances by the span's width. For
            // example, spans 2, 1, 3 starting at item 5 give items 5, 6 and 7 at slots 0, 2 and 3.
            var itemIndex = line.a
            var slot = 0
            for (i in 0 until spans.size) {
                val span = (spans[i] as j0.c_2).a.toInt()
                result.add(Pair(itemIndex, x3.a_2((context as j0.w_2).a(slot, span))))
                itemIndex++
                slot += span
            }
            result
        }
        2 -> {
            val focusState = arg as FocusState
            (context as MutableState<Boolean>).value = focusState.b()
            (target as (Boolean) -> Unit).invoke(focusState.b())
            Unit
        }
        else -> {
            val scope = arg as w2.d2_2.a_2
            // An item whose second element is null gets 0L as the third argument to p.
            p0.x_2.d(target as List<*>, (context as p0.q1_2).a)?.forEach { item ->
                val pair = item as Pair<*, *>
                val placeable = pair.first as w2.d2_2
                val position = pair.second as Function0<*>?
                w2.d2_2.a_2.p(scope, placeable, if (position != null) (position.invoke() as x3.j).a else 0L)
            }
            Unit
        }
    }
}
