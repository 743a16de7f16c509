/*
 * Posts a navigation event to the current dictor's info screen, but only when that dictor has
 * info.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel

internal class ShowDownloadDialogRef(
    private val viewModel: PlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            value.selvaTor?.takeIf { it.hasInfo }?.let { postSideEffect(ScreenEvent.NavigateToSelvaTor(it.id)) }
        }
    }
}
