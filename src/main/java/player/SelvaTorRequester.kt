/*
 * Posts a NavigateToSelvaTor side effect with the current selvaTor id. With no selection, nothing
 * is posted.
 */
package player

internal class SelvaTorRequester(private val viewModel: PlayerViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.value.selvaTor?.let { dictor ->
            viewModel.postSideEffect(PlayerEvent.NavigateToSelvaTor(dictor.id))
        }
    }
}
