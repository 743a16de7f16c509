/*
 * Turns a tapped cards section into a navigation action and posts it through the view model.
 */
package page

import app.content.ContentBlock.CardsContentBlock
import app.content.toNavigationAction

class StateUpdateFunction(private val viewModel: PageScreenViewModel) : (CardsContentBlock) -> Unit {
    override fun invoke(section: CardsContentBlock) {
        val destination = section.toNavigationAction();
        // A section that maps to no navigation action does nothing.
        if (destination != null) viewModel.postSideEffect(destination)
    }
}
