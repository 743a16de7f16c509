/*
 * One function object serves six actions, chosen by kind. Kind 0 scales a graphics layer from a
 * sheet's progress. Kinds 1 to 4, and any other kind, return an updated state object built from
 * the owner. The owner and argument types must match the kind, or a cast throws
 * ClassCastException.
 */
package app.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import breathing2.BreathingPlayerScreenState
import breathing2.BreathingPlayerViewModel
import format.formatDuration
import home.HeaderState
import home.HomeState
import kotlin.Unit
import ui.page2.PageScreenState
import ui.page2.PageScreenViewModel
import reminders.RemindersState
import reminders.RemindersViewModel
import sessionend.RatingBlock
import app.brarivel.sessionend.SessionEndState
import app.brarivel.sessionend.SessionEndViewModel

/* lambda class shared by several single-argument lambdas, selected by kind */
class MultiActionLambda2(val owner: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as GraphicsLayerScope
                val sheetState = owner as SheetState
                val progress = (sheetState.state.progress as MutableFloatState).floatValue
                val limit = sheetState.state.range().start
                // The overshoot is how far progress has fallen below the start of the range. For
                // example, a limit of 0 and progress of -20 give an overshoot of 20. Progress at
                // or above the limit gives 0.
                val a = if (progress < limit) {
                    limit - progress
                } else {
                    0f
                }
                // Shrink vertically by the overshoot, anchored at the top edge
                scope.scaleY = if (a > 0f) {
                    // This works out to height / (height + overshoot). A height of 200 with an
                    // overshoot of 20 gives 200 / 220, about 0.909.
                    1 / ((scope.size.height + a) / scope.size.height)
                } else {
                    1f
                }
                scope.transformOrigin = TransformOrigin(0.5f, 0f)
                return Unit
            }
            1 -> {
                val reminders = p1 as RemindersState
                val defaultTime = RemindersViewModel.DEFAULT_REMINDER_TIME
                val content = owner as RemindersState.Content
                // The copy comes from the owner's content, not from the incoming state, and its
                // quote frequency is one lower.
                return content.copy(motivationQuoteFrequency = content.motivationQuoteFrequency - 1)
            }
            2 -> {
                val it = p1 as SessionEndState
                // The new state comes from the view model's current value with a RatingBlock(0,
                // true). The passed state is not read.
                return SessionEndState.withRatingBlock((owner as SessionEndViewModel).value, RatingBlock(0, true))
            }
            3 -> {
                val state = p1 as BreathingPlayerScreenState
                // Only the remaining time changes; it is the view model's millisecond count,
                // formatted.
                return state.copy(remainingTime = formatDuration((owner as BreathingPlayerViewModel).remainingTimeMs))
            }
            4 -> {
                val pageState = p1 as PageScreenState
                return pageState.copy(title = (owner as PageScreenViewModel).pageTitle)
            }
            else -> {
                // Every kind other than 0 to 4 ends up here and sets the owner as the header.
                return (p1 as HomeState).copy(header = owner as HeaderState)
            }
        }
    }
}
