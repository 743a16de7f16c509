/*
 * Runs one of five callbacks on the captured object, chosen by caseId. They return reminder
 * content, copy a text layout result, set a slider value, set an on or off toggle, and resume an
 * update check. Branches that act report through a Boolean whether anything changed.
 */
package reminders

import app.brarivel.ui2.cb_2

import j3.l1_2

import update.UpdateScreen
import update.UpdateViewModel
import update.ResumeUpdateCheck

class ToggleFunction(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (caseId) {
        0 -> captured as ReminderState.Content
        1 -> {
            val list = o as MutableList<Any?>
            val field = captured as b1.s_2
            var added: j3.g1_2? = null
            // Without a layout result nothing is added, and the branch returns false.
            val layoutResult = field.b2().o
            if (layoutResult != null) {
                val input = layoutResult.a
                // Same layout input with the style's color replaced
                val style = l1_2.e(field.C, e2.c1_2.h, 0L, null, null, 0L, null, 0, 0L, 16777214)
                val layoutInput = j3.f1_2(
                    input.a, style, input.c, input.d, input.e, input.f,
                    input.g, input.h, input.i, input.j,
                )
                // The layout result's b and c are reused unchanged, so only the style differs from
                // the original.
                added = j3.g1_2(layoutInput, layoutResult.b, layoutResult.c)
                list.add(added)
            }
            added != null
        }
        2 -> {
            val value = o as Float
            val sliderState = captured as cb_2
            val range = sliderState.a
            // Clamps into the range a to b: with a range of 0 to 1, an input of 1.4 becomes 1.0,
            // and if the slider already holds 1.0 the branch returns false.
            val coerced = w20.l_2.F(value, range.a, range.b)
            if (coerced == sliderState.c()) {
                false
            } else {
                if (coerced != sliderState.c()) {
                    // A registered callback receives the new value instead of the state's own
                    // setter d.
                    val callback = sliderState.c as Function1<Float, Any?>?
                    if (callback != null) {
                        callback.invoke(coerced)
                    } else {
                        sliderState.d(coerced)
                    }
                }
                true
            }
        }
        3 -> {
            val checked = (o as y1.o_2).b()
            // A null from b() means no checked state, so nothing is set and false is returned.
            if (checked != null) {
                val toggle = if (checked) i3.a_2.On else i3.a_2.Off
                (captured as g3.j0_2).c(g3.c0_2.K, toggle)
                true
            } else {
                false
            }
        }
        else -> {
            val owner = o as d7.n_2
            val viewModel = captured as UpdateViewModel
            // resumed is set before the ResumeUpdateCheck job is started in the view model's
            // scope.
            viewModel.resumed = true
            o50.h_2.c(androidx.lifecycle.v0_2.a(viewModel), null, null, ResumeUpdateCheck(viewModel, null), 3)
            UpdateScreen.PauseEffectResult(owner, viewModel)
        }
    }
}
