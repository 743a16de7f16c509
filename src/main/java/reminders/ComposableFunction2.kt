/*
 * Adapts remindersContent to a two-argument composable call, passing the stored function, fragment
 * and flag along with the composer.
 */
package reminders

import androidx.compose.runtime.Composer
import composeutil.changedFlags
import settings.RemindersFragment

class ComposableFunction2(
    i: Int,
    @JvmField val function: Function0<*>,
    @JvmField val owner: RemindersFragment,
    @JvmField val flag: Boolean,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Both arguments are cast without checking, so the caller must pass a Composer and an Int.
        composer as Composer
        changed as Int
        val owner = this.owner
        val flag = this.flag
        val function = this.function

        remindersContent(changedFlags(57), composer, function, owner, flag)
        return Unit
    }
}
