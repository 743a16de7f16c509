/*
 * Bundles eight unrelated callbacks behind one Function1, chosen by the tag given at construction.
 * Each branch casts target and the argument to the types it expects, so a wrong pairing fails with
 * ClassCastException. Branches 1, 2, 4 and 6 return a new copy of a screen state. The others act
 * through side effects and return Unit.
 */
package auth.login

import android.os.Looper

import calendar.CalendarScreenState
import calendar.CalendarViewModel
import player.PlayerState
import playermusic.BackgroundMusic
import survey.SurveyState
import survey.SurveyViewModel

/**
 * Holds several callbacks in one class; [tag] selects which one runs.
 */
class CallbackDispatcher(
    val tag: Int,
    val target: Any,
) : Function1<Any, Any> {
    /**
     * Runs the callback selected by [tag] with [p0].
     */
    override fun invoke(p0: Any): Any {
        return when (tag) {
            0 -> {
                val navController = target as u9.a0_2
                val savedStateHandle = navController.k()?.b()
                if (savedStateHandle != null) {
                    savedStateHandle.d(p0 as String, "phoneMergeError")
                    // Both entries are written only when the saved-state object exists, but the
                    // call on navController below runs either way.
                    savedStateHandle.d(true, "phoneCodeVerified")
                }
                navController.q()
                Unit
            }

            1 -> {
                // Ignores p0 and rebuilds from the view model's current value, clearing only the
                // focused field key.
                val viewModel = target as LoginViewModel
                (viewModel.value as LoginScreenState).copy(
                    signInState = (viewModel.value as LoginScreenState).signInState.copy(focusedFieldKey = null)
                )
            }

            2 -> {
                val s = p0 as CalendarScreenState
                val mutator = target as CalendarViewModel
                // A missing flag reads as false, so isCheckInBeforeSession stays true until the
                // stored flag is set to true.
                s.copy(isCheckInBeforeSession = !mutator.navigator.storage.getBoolean("never_show_mood_popup", false))
            }

            3 -> {
                w2.d2_2.a_2.r(p0 as w2.d2_2.a_2, target as w2.d2_2, 0, 0)
                Unit
            }

            4 -> {
                val m = p0 as SurveyState
                val target = target as SurveyViewModel
                m.copy(selectedAnswers = target.selectedAnswers)
            }

            5 -> {
                (target as h1.z1_2).setValue(p0 as d2.c_2)
                Unit
            }

            6 -> {
                val y = p0 as PlayerState
                y.copy(backgroundMusicIcon = (target as BackgroundMusic).icon)
            }

            else -> {
                // If the handler is null, the lambda runs at once only when the current thread has
                // no Looper; otherwise nothing runs.
                val lambda = p0 as Function0<*>
                val owner = target as u0.b_2
                // run right away on the view's own thread, otherwise post to its handler
                if (owner.a.handler?.looper == Looper.myLooper()) lambda.invoke()
                else owner.a.handler?.post { lambda.invoke() }
                Unit
            }
        }
    }
}
