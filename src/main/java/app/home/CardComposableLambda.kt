/*
 * Wraps an ActionCard call as a Compose (Composer, Int) lambda. The title, index and content are
 * bound now, so the card can be composed later.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CardComposableLambda(
    private val title: String,
    private val index: Int,
    private val content: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, callerChanged: Int) =
        ActionCard(title, index, content, composer, updateChangedFlags(changed or 0x1))
}
