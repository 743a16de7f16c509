/*
 * Dispatches one of seven callback bodies by the integer kind, casting the stored target and the
 * argument to the types each body expects. The bodies cover several tasks: scrolling a slider with
 * a carried fractional remainder, reading a preference, launching position handling in a
 * view-model coroutine, and completing a job. The rest set a pending flag, toggle an answer in a
 * question screen's selection, and build a root-relative offset. Each branch returns either Unit
 * or a computed value.
 */
package app.callbacks

import android.content.SharedPreferences
import app.async.Deferred
import app.immutable.Immutable
import app.layout.Coordinates
import app.layout.findRootCoordinates
import app.math.MathUtils
import app.screens.ViewModel
import app.session.Session
import app.text.Offset
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.launch
import onboarding.question.QuestionAnswer
import onboarding.question.QuestionScreenState
import onboarding.question.QuestionViewModel

/**
 * The target's type depends on kind; a mismatch fails when invoke casts it.
 */
class ValueAction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val factor = arg as Float
                val holder = target as SliderState
                // compute desired absolute position (scroll + factor + residual)
                val current = holder.scrollState.value.toFloat()
                // The residual is the sub-integer part left over from the previous call, so small
                // factors add up across calls instead of being lost to rounding.
                val desired = current + factor + holder.residual
                val clamped = MathUtils.clamp(desired, 0f, holder.maxState.value.toFloat())
                val wasClamped = !(desired == clamped) // true when the position hit a bound
                val moved = clamped - holder.scrollState.value

                // For example, with scroll 10, factor 2.3, residual 0.4 and max 100: desired is
                // 12.7, moved is 2.7, the scroll becomes 13, the residual becomes -0.3, and the
                // call returns 2.3.
                val roundedMoved = Math.round(moved)
                // apply the integer part of movement
                holder.scrollState.value = holder.scrollState.value + roundedMoved
                // store fractional remainder into residual so next factor uses it
                holder.residual = moved - roundedMoved.toFloat()

                // When the position is clamped, only the movement actually applied is reported.
                // For example, scroll 99, max 100 and factor 5 give moved 1, and the call returns
                // 1.
                return if (wasClamped) moved else factor
            }
            1 -> {
                val key = target as String
                val prefs = arg as SharedPreferences
                // Returns -1 when the key is absent.
                return prefs.getLong(key, -1)
            }
            2 -> {
                val location = arg as Offset
                val vm = target as ViewModel
                // The coroutine is only launched here, so the call returns Unit before
                // handlePosition runs.
                vm.viewModelScope.launch {
                    vm.handlePosition(location)
                }
                return Unit
            }
            3 -> {
                val err = arg as Throwable?
                val deferred = target as Deferred

                // A null error completes the job normally; any other throwable completes it
                // exceptionally with that error.
                val completable = deferred.job as CompletableJob

                if (err == null) {
                    completable.complete()
                } else {
                    completable.completeExceptionally(err)
                }
                return Unit
            }
            4 -> {
                val isPending = arg as Boolean
                val session = target as Session
                // assign the incoming boolean into the session.pending backing state
                session.pending.value = isPending
                return Unit
            }
            5 -> {
                val screenState = arg as QuestionScreenState
                val answer = target as QuestionAnswer
                val strictFlag = QuestionViewModel.stableFlag

                // current selected answers from the screen state
                val currentList: List<QuestionAnswer> = screenState.selectedAnswers

                // Choosing between removing and adding makes each call a toggle. For example, [B,
                // C] with A gives [A, B, C], and calling again with A gives [B, C]. The list minus
                // operator removes only the first equal element.
                val newList = if (currentList.contains(answer)) {
                    // remove the answer
                    currentList - answer
                } else {
                    // otherwise prepend it
                    listOf(answer) + currentList
                }

                // wrap into an immutable list and produce a new screen state
                val newWrapper = Immutable.wrap(newList)
                return screenState.copy(selectedAnswers = newWrapper)
            }
            else -> {
                val input = arg as Coordinates
                val scopePosition = target as (Offset) -> Unit
                val rootCoords = findRootCoordinates(input)
                val globalPos = rootCoords.localPositionOf(input, true)
                // The x component comes from the high 32 float bits of the position relative to
                // the root coordinates.
                val width = Float.fromBits((globalPos.packedValue shr 32).toInt())
                val originScreen = input.localToRoot(Offset(0L))
                // The y component comes from the low 32 bits of the local origin mapped to root
                // coordinates.
                val height = Float.fromBits((originScreen.packedValue and 0xFFFFFFFF).toInt())
                // Repacks the two floats, with x in the high half and y in the low half, each
                // masked to 32 bits so a sign bit cannot spill into the other half.
                val packed = (width.toRawBits().toLong() and 0xFFFFFFFFL shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                val offset = Offset(packed)
                scopePosition.invoke(offset)
                return Unit
            }
        }
    }
}
