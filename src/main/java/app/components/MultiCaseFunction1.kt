/*
 * Bundles several unrelated one-argument callbacks in one class and picks the behaviour by kind on
 * each invoke call. Each branch casts source, extra and p1 to the types it needs, so kind must
 * match what they hold, or a ClassCastException is thrown. Branches run only for effect return
 * Unit.
 */
package app.components

import app.brarivel.ui2.ca_2
import h1.y2_2
import h1.z1_2
import j0.e0_2
import j0.v_2
import j0.w_2
import o3.g0_2
import java.util.concurrent.CancellationException

class MultiCaseFunction1(
    val kind: Int,
    val source: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Ignores p1 and keeps the store's current mood tag list, replacing only the user
                // name with extra, which may be null.
                val value = (source as MoodSelectionStore).value
                return MoodSelectionState(
                    userName = extra as String?,
                    moodTagList = value.moodTagList,
                )
            }

            1 -> {
                val deferred = source as ca_2
                // The extra callback runs only when d() returns false, and its result is dropped.
                if (!deferred.d()) {
                    val onResult = extra as Function0<*>
                    onResult.invoke()
                }
                return Unit
            }

            2 -> {
                val recomposer = source as y2_2
                var closeCause = extra as Throwable?
                var cause = p1 as Throwable?
                synchronized(recomposer.d) {
                    if (closeCause != null) {
                        if (cause != null) {
                            // A cancellation is not attached to closeCause: closeCause A with a
                            // CancellationException stores only A, while any other cause B goes to
                            // c20.f_2.a together with A.
                            if (cause is CancellationException) {
                                cause = null
                            }
                            if (cause != null) {
                                c20.f_2.a(closeCause, cause)
                            }
                        }
                    } else {
                        closeCause = null
                    }
                    // Still inside the lock on recomposer.d, so f and the ShutDown change are made
                    // together for any code using that lock.
                    recomposer.f = closeCause
                    recomposer.v_3.k(null, y2_2.d_2.ShutDown)
                }
                return Unit
            }

            3 -> {
                // p1 is an item index; its span from provider.e sets constraints from 0 to span
                // and is passed again to g.
                val index = p1 as Int
                val provider: e0_2 = source as w_2
                val span = provider.e.e(index)
                val constraints = provider.a(0, span)
                val measurer = extra as v_2
                return measurer.g(index, constraints, 0, span, measurer.d)
            }

            4 -> {
                val state = p1 as g0_2
                val text = state.a.b
                // mutableState receives the rebuilt state before the text is written into the
                // buffer.
                val newState = g0_2.b(state, text)
                val mutableState = extra as z1_2<g0_2>
                mutableState.value = newState
                val edit = source as y0.c_2
                val bufferedEdit = edit.d()
                try {
                    bufferedEdit.c(bufferedEdit.a.length, text)
                    bufferedEdit.d(state.b)
                    edit.a(bufferedEdit)
                } finally {
                    // b() runs even if the buffer writes or a() throw.
                    edit.b()
                }
                return Unit
            }

            else -> {
                val state = p1 as g0_2
                // Equal states never reach the callback; a null source always counts as changed.
                if ((source as g0_2?) != state) {
                    val onStateChanged = extra as Function1<g0_2, Unit>
                    onStateChanged(state)
                }
                return Unit
            }
        }
    }
}
