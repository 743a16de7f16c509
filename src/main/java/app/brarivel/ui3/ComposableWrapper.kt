/*
 * Stores DictorChip's arguments and replays them when invoked with a Composer; the incoming Int is
 * unused, and the flags come from arg4 instead.
 */
package app.brarivel.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.onboarding.discount.ContentUtils

class ComposableWrapper(
    private val arg1: Boolean,
    private val arg2: Function0<Unit>,
    private val arg3: Modifier,
    private val arg4: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of arg4 before passing it through ContentUtils.spreadBits; the
        // result becomes DictorChip's final argument.
        val changed = ContentUtils.spreadBits(this.arg4 or 1)
        DictorChip(this.arg1, this.arg2, this.arg3, composer, changed)
    }
}
