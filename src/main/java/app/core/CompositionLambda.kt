/*
 * Runs a one-argument function with no captured state, so each result depends on arg and cnt
 * alone. Branches read composition locals, wrap a float, compute a delete range before the text
 * cursor, choose a navigation transition by route, or configure a navigation argument; the rest
 * return constants.
 */
package app.core

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import ru.quasavia.sdk.api.QuasaviaApi
import ru.quasavia.sdk.api.models.QuasaviaBinInfoResponse
import status.Status

class CompositionLambda(
    val cnt: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val none: Any? = null
        return when (cnt) {
            0 -> {
                val locals = arg as h1.x_2
                m_2.a
                val context = locals.g(LocalContext) as Context
                val density = locals.g(z2.i1_2.h_4) as x3.c_2
                // A null u2_2.a value makes this branch return null instead of building l_2.
                val config = locals.g(u2_2.a) as s2_2?
                if (config != null) l_2(context, density, config.a, config.b) else none
            }
            1 -> Unit
            2 -> Status.Default
            3 -> {
                val floatValue = arg as Float
                u3.f_2.a_2.a(floatValue)
                u3.f_2.a_2(floatValue)
            }
            4 -> QuasaviaApi.c(arg as QuasaviaBinInfoResponse)
            5 -> arg as Long
            6 -> {
                val field: c1.k_2 = arg as c1.e2_2
                val text = field.g.b
                val selection = field.f
                j3.k1_2.c
                // The cursor is the low 32 bits of the packed selection.
                val cursor = (selection and 0xffffffffL).toInt()
                // Start of the character (or emoji) right before the cursor
                val precedingBreak: Int
                if (cursor > 0) {
                    // Without the emoji helper, or when it reports a negative start, the break is
                    // one code point back, so a surrogate pair ending at cursor 5 gives 3.
                    val emojiCompat = af.n_2.k()
                    if (emojiCompat == null) {
                        precedingBreak = if (cursor > 0) {
                            Character.offsetByCodePoints(text, cursor, -1)
                        } else {
                            -1
                        }
                    } else {
                        var emojiStart = emojiCompat.b(cursor - 1, text)
                        if (emojiStart < 0) {
                            emojiStart = if (cursor > 0) {
                                Character.offsetByCodePoints(text, cursor, -1)
                            } else {
                                -1
                            }
                        }
                        precedingBreak = emojiStart
                    }
                } else {
                    precedingBreak = -1
                }
                if (precedingBreak != -1) {
                    // The first argument counts the chars before the cursor (cursor 5 and break 3
                    // give 2), with 0 after it.
                    o3.h_2((field.f and 0xffffffffL).toInt() - precedingBreak, 0)
                } else {
                    none
                }
            }
            7 -> Unit
            8 -> {
                val scope = arg as x.x_2
                // Only the subscription route gets null; every other destination gets the
                // transition returned by scope.b.
                if ((scope.f() as androidx.navigation.d_2).b.t != "subscription?from={from}") {
                    scope.b(3, y.m_2.c(300, 6, null), x.w_2.a)
                } else {
                    none
                }
            }
            else -> {
                val builder = arg as androidx.navigation.c_2
                builder.a.a = u9.c0_2.i as u9.c0_2<Any?>
                builder.a("FAVORITES")
                Unit
            }
        }
    }
}
