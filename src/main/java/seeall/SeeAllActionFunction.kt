/*
 * Dispatches on kind to one of four unrelated callbacks, casting the constructor's primary and
 * secondary values and the call argument p1 to the types each branch needs. Kind 0 adds a
 * SectionItemContent item to a lazy list, kind 1 writes a computed h_2 and the coordinates into an
 * x0_2, kind 2 updates a shared map under a lock, and every other kind returns an edited copy of a
 * phone-edit state.
 */
package seeall

import androidx.compose.foundation.lazy.LazyListScope
import app.brarivel.feature.auth.presentation.country.Country
import g0.b1_2
import g0.x0_2
import hi.c_2
import n3.l0_2
import n3.m0_2
import app.brarivel.lookup.PlainText
import v.h_2
import w2.d2_2
import app.account.AccountEditState

internal class SeeAllActionFunction(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : Function1<Any?, Any?> {

    /**
     * A mismatched kind and argument types throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = primary as SeeAllScreenState
            val onCardClick = secondary as CardClickFunction
            (p1 as LazyListScope).item {
                SectionItemContent(
                    state = state,
                    onCardClick = onCardClick,
                )
            }
            Unit
        }
        1 -> {
            val coordinates = p1 as d2_2?
            val width: Int
            val height: Int
            if (coordinates != null) {
                val measurer = secondary as b1_2
                width = measurer.d(coordinates)
                height = measurer.b(coordinates)
            } else {
                width = 0
                height = 0
            }
            val size = h_2(h_2.a(width, height))
            val target = primary as x0_2
            target.f = size
            target.c = coordinates
            Unit
        }
        2 -> {
            val cache = primary as c_2
            val request = secondary as l0_2
            val result = p1 as m0_2
            // Holding cache.a makes the check and the put or remove one step for other users of
            // the same lock.
            synchronized(cache.a) {
                // Only cacheable results are kept; others evict any stale entry.
                if (result.e()) {
                    cache.b.put(request, result)
                } else {
                    cache.b.remove(request)
                }
            }
            Unit
        }
        else -> {
            // This branch alone returns a value, the new EditPhone; any kind outside 0 to 2,
            // negatives included, lands here.
            val edit = primary as AccountEditState.EditPhone
            val country = secondary as Country
            // The country and the phone prefix change together, so the prefix always matches the
            // chosen country's dialCode.
            edit.copy(
                phone = edit.phone.copy(prefix = PlainText(country.dialCode)),
                country = country,
            )
        }
    }
}
