/*
 * A single Function2 whose behaviour is picked by variant. Two branches render composable content
 * from the captured value, passing on the composer. The third works out a retry time using
 * exponential backoff.
 */
package app.brarivel.course

import androidx.compose.runtime.Composer
import app.brarivel.data.model.Dictor
import kotlin.math.min
import kotlin.math.pow

class ComposeLambda(
    private val captured: Any?,
    extra: Int,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes variant to 1, so an instance built this way always takes the retry branch.
     */
    constructor(retryConfig: oz.k0_2) : this(retryConfig, 0, 1)

    override fun invoke(
        first: Any?,
        second: Any?
    ): Any {
        when (variant) {
            0 -> {
                val composer = first as Composer
                val changed = ef.s_2.d(1)
                AuthorCardKt.AuthorCard(captured as Dictor, composer, changed)
                return Unit
            }
            1 -> {
                first as oz.n0_2
                val retry = second as Int
                // Exponential backoff capped at one minute
                val delay = min((2.0.pow(retry - 1) * 1000L).toLong(), 60000L)
                captured as oz.k0_2
                // The result is the backoff delay added to the value returned by u20.c_2.b.f().
                return u20.c_2.b.f() + delay
            }
            else -> {
                val composer = first as Composer
                val changed = ef.s_2.d(1)
                (captured as p0.e3_2).a(composer, changed)
                return Unit
            }
        }
    }
}
