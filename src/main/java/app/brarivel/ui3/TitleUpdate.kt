/*
 * Reducer that sets the title, and the subtitle only when non-null; a null subtitle keeps the
 * current one.
 */
package app.brarivel.ui3

class TitleUpdate(
    val title: String,
    val subtitle: String?,
) : Function1<PlayerScreenState, PlayerScreenState> {
    override fun invoke(current: PlayerScreenState): PlayerScreenState {
        return current.copy(title = title, subtitle = subtitle ?: current.subtitle)
    }
}
