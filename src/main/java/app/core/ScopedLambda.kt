/*
 * Runs a one-argument function over two captured values, with cnt picking the branch. Branches
 * draw a path with an optional brush, rebuild country or login state, or feed a delta into a
 * shared offset. The last branch looks up a key in a set and passes every value stored under it to
 * manager.d.d.
 */
package app.core

import countryselect.CountryViewModel
import auth.login.LoginScreenState
import login.MutableUiState
import validation.InvalidPhoneException

class ScopedLambda(
    val cnt: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (cnt) {
            0 -> {
                val drawScope = arg as g2.c_2
                drawScope.H1()
                g2.e_2.u0(drawScope, first as e2.v1_2, second as e2.i2_2?, 0.0f, null, null, 0, 60)
                Unit
            }
            1 -> {
                val value = (first as CountryViewModel).value
                value.copy(countryList = l50.a_2.b(second as List<*>))
            }
            2 -> {
                val delta = arg as Float
                val offset = first as kotlin.jvm.internal.d0_2
                // offset.a is shared with the caller and updated before the callback sees it:
                // offset 10 and delta 3 send 7.
                offset.a -= delta
                (second as (Any?) -> Any?).invoke(offset.a)
                Unit
            }
            3 -> {
                // Only the phone error text and the focused field change; the rest of the login
                // state is copied.
                val state = first as MutableUiState<*>
                (state.value as LoginScreenState).copy(
                    signInState = (state.value as LoginScreenState).signInState.copy(
                        phone = (state.value as LoginScreenState).signInState.phone.copy(
                            errorText = (second as InvalidPhoneException).errorText
                        ),
                        fieldToFocus = (state.value as LoginScreenState).signInState.phone.key
                    )
                )
            }
            else -> {
                if ((first as Set<*>).contains(arg)) {
                    val manager = second as h1.v1_2
                    val entry = manager.b.d(arg)
                    if (entry != null) {
                        val pending = manager.d
                        // An entry is either a v.l0_2 holding many values or a single value; both
                        // reach pending.d one value at a time.
                        if (entry is v.l0_2<*>) {
                            val elements = entry.b
                            val metadata = entry.a
                            val lastIndex = metadata.size - 2
                            // Walk the scatter set's metadata groups and collect every occupied slot
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    // Each metadata Long covers eight one-byte slots; a byte below
                                    // 128 marks a filled slot whose element is at groupIndex * 8 +
                                    // slot, so group 2 slot 3 reads element 19.
                                    var slots = metadata[groupIndex]
                                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // slotCount is 8 for earlier groups and 7 for the last,
                                        // where (groupIndex - lastIndex).inv() ushr 31 is 1; a
                                        // group failing the mask test is skipped whole.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((0xffL and slots) < 128L) {
                                                pending.d(elements[(groupIndex shl 3) + slot] as q50.v_2<Unit>)
                                            }
                                            slots = slots shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            pending.d(entry as q50.v_2<Unit>)
                        }
                    }
                }
                Unit
            }
        }
    }
}
