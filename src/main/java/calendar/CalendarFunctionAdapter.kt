/*
 * A no-argument function bound to a receiver, whose action is chosen by caseIndex. Case 0 closes
 * the calendar. Every other index drives the player's media controller.
 */
package calendar

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.ui3.PlayerScreenState
import app.brarivel.ui3.PlayerViewModel

class CalendarFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.j(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            // It records the close event first, then posts the navigate-back effect.
            0 -> {
                val viewModel = receiver as CalendarViewModel
                viewModel.metricsRepository.trackEvent(AnalyticsEvent.CalendarClosed)
                viewModel.postSideEffect(CalendarAction.NavigateBack)
                return Unit
            }
            else -> {
                val player = receiver as PlayerViewModel
                val mediaController: r9.t_2? = player.mediaController
                // With no controller, nothing happens and Unit is returned.
                if (mediaController != null) {
                    // The position only counts as completed when a duration is known: a duration
                    // of 0 or less never completes.
                    val isCompleted = (player.value as PlayerScreenState).durationMs > 0L &&
                            mediaController.J0() >= (player.value as PlayerScreenState).durationMs
                    val shouldFinish = mediaController.d() == 4 || isCompleted
                    // If neither check holds, the controller's k is called; otherwise the player
                    // is finished with true.
                    if (!shouldFinish) mediaController.k() else player.finish(true)
                }
                return Unit
            }
        }
    }
}
