/*
 * Handles callbacks for several screens through one untyped function, with caseId choosing the
 * branch and captured holding the object it acts on. The largest branch turns a drag delta into
 * scroll on a list state. It collects fractional pixels in a pending value and applies whole
 * pixels to the current layout when it can. It also keeps a prefetch request aimed at the next
 * item in the scroll direction. The other branches return content, fill a login route, forward a
 * payment error and log an update result.
 */
package reminders

import androidx.activity.result.ActivityResult

import app.brarivel.feature.auth.v2.LoginActivityV2

import h1.t3_2

import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel

import w2.d2_2

class ActionFunction(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (caseId) {
        // Ignores the input and returns the captured content.
        0 -> captured as ReminderState.Content
        1 -> {
            d2_2.a_2.n(o as d2_2.a_2, captured as d2_2, 0, 0)
            Unit
        }
        2 -> {
            val builder = o as androidx.navigation.c_2
            builder.a.a = u9.c0_2.i as u9.c0_2<Any?>
            // A null prefilled value becomes an empty string, so the builder always receives a
            // String.
            val value = (captured as LoginActivityV2).prefilledValue.value as String?
            builder.a(value ?: "")
            Unit
        }
        3 -> {
            // Applies a drag delta to the list state and schedules prefetching
            var delta = -(o as Float)
            val state = captured as i0.o0_2
            // Scroll that the state reports it cannot do in that direction is dropped, and the
            // branch then returns zero without touching the state.
            if (delta < 0f && !state.d() || delta > 0f && !state.c()) {
                delta = 0f
            } else {
                // The end of every call clears any pending amount over half a pixel, so a larger
                // value here is reported through f0.b_2.c.
                if (!(Math.abs(state.h) <= 0.5f)) {
                    f0.b_2.c("entered drag with non-zero pending scroll")
                }
                state.d = true
                // Fractions build up across calls: three drags of 0.2 leave -0.6 pending, and only
                // then is whole-pixel scrolling attempted.
                state.h += delta
                if (Math.abs(state.h) > 0.5f) {
                    val pending = state.h
                    val rounded = Math.round(pending)
                    // Tries to shift the current layout by the rounded amount; a null result sends
                    // control to the else branch below.
                    var result: i0.z_2? = ((state.f as t3_2).value as i0.z_2).o(rounded, !state.b)
                    if (result != null) {
                        val approachResult = state.c
                        // When a second layout is kept in c it must shift as well, and if it
                        // cannot, the first result is discarded rather than applied alone.
                        if (approachResult != null) {
                            val shifted = approachResult.o(rounded, true)
                            if (shifted != null) {
                                state.c = shifted
                            } else {
                                result = null
                            }
                        }
                    }
                    val prefetchScope = state.r
                    val prefetch = state.a
                    if (result != null) {
                        state.g(result, state.b, true)
                        state.w.value = Unit
                        // Consumed is whatever g removed from the pending value h, and it is zero
                        // if h is unchanged.
                        val consumed = pending - state.h
                        if (state.k) {
                            if (!result.l().isEmpty()) {
                                // A negative consumed amount means scrolling toward the end, and
                                // i0.a_2.a picks the index to prefetch for that direction.
                                val towardEnd = consumed < 0f
                                val index = i0.a_2.a(result, towardEnd)
                                if (index >= 0 && index < result.h()) {
                                    // A new index replaces the prefetch target, and if the
                                    // direction has flipped, the old request is cancelled first.
                                    if (index != prefetch.a) {
                                        if (prefetch.c != towardEnd) {
                                            prefetch.a = -1
                                            prefetch.b?.cancel()
                                            prefetch.b = null
                                        }
                                        prefetch.c = towardEnd
                                        prefetch.a = index
                                        val listState = prefetchScope.a
                                        val snapshot = v1.g_2.a_2.a()
                                        val readObserver = snapshot?.e()
                                        val previous = v1.g_2.a_2.b(snapshot)
                                        // The layout is read between the b and d calls on the
                                        // current snapshot, and finally makes d run even if the
                                        // read throws.
                                        val layout = try {
                                            (listState.f as t3_2).value as i0.z_2
                                        } finally {
                                            v1.g_2.a_2.d(snapshot, previous, readObserver)
                                        }
                                        prefetch.b = listState.q.a(index, layout.j, listState.d, ec.e_2(index, layout))
                                    }
                                    if (towardEnd) {
                                        val lastItem = d20.w_2.m0(result.l())
                                        val extra = result.i()
                                        val itemSize = lastItem.a()
                                        // When the space left past the last visible item is
                                        // smaller than this scroll, d() is called on the request.
                                        // With f()=900, size 100, i()=0 and g()=1000 the space is
                                        // 0, so any scroll toward the end triggers it.
                                        if (lastItem.f() + itemSize + extra - result.g() < -consumed) {
                                            prefetch.b?.d()
                                        }
                                    } else {
                                        val firstItem = d20.w_2.d0(result.l())
                                        // Mirror check for the start, comparing k() minus the
                                        // first item's a() with the consumed amount.
                                        if (result.k() - firstItem.a() < consumed) {
                                            prefetch.b?.d()
                                        }
                                    }
                                }
                            }
                            prefetch.e = consumed
                        }
                    } else {
                        // Without a shifted layout, l's j() is called, and the prefetch logic
                        // below works from state.j() instead.
                        state.l?.j()
                        val consumed = pending - state.h
                        val layoutInfo = state.j()
                        if (state.k) {
                            if (!layoutInfo.l().isEmpty()) {
                                val towardEnd = consumed < 0f
                                val index = i0.a_2.a(layoutInfo, towardEnd)
                                if (index >= 0 && index < layoutInfo.h()) {
                                    if (index != prefetch.a) {
                                        if (prefetch.c != towardEnd) {
                                            prefetch.a = -1
                                            prefetch.b?.cancel()
                                            prefetch.b = null
                                        }
                                        prefetch.c = towardEnd
                                        prefetch.a = index
                                        val listState = prefetchScope.a
                                        val snapshot = v1.g_2.a_2.a()
                                        val readObserver = snapshot?.e()
                                        val previous = v1.g_2.a_2.b(snapshot)
                                        val layout = try {
                                            (listState.f as t3_2).value as i0.z_2
                                        } finally {
                                            v1.g_2.a_2.d(snapshot, previous, readObserver)
                                        }
                                        prefetch.b = listState.q.a(index, layout.j, listState.d, ec.e_2(index, layout))
                                    }
                                    if (towardEnd) {
                                        val lastItem = d20.w_2.m0(layoutInfo.l())
                                        val extra = layoutInfo.i()
                                        val itemSize = lastItem.a()
                                        if (lastItem.f() + itemSize + extra - layoutInfo.g() < -consumed) {
                                            prefetch.b?.d()
                                        }
                                    } else {
                                        val firstItem = d20.w_2.d0(layoutInfo.l())
                                        if (layoutInfo.k() - firstItem.a() < consumed) {
                                            prefetch.b?.d()
                                        }
                                    }
                                }
                            }
                            prefetch.e = consumed
                        }
                    }
                }
                // Pending scroll still over half a pixel was not taken, so it is removed from
                // delta and cleared. With o = 10 and nothing absorbed, delta becomes 0 and no
                // scroll is reported consumed.
                if (!(Math.abs(state.h) <= 0.5f)) {
                    delta -= state.h
                    state.h = 0f
                }
            }
            -delta
        }
        // Hands the error and the captured view model to the static g.
        4 -> PaymentOptionsViewModel.g(captured as PaymentOptionsViewModel, o as Throwable)
        else -> {
            val result = o as ActivityResult
            t70.a_2.a.a("Flexible update flow result " + result.a)
            Unit
        }
    }
}
