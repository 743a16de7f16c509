package androidx.navigation

import app.navigation.PopUpOptions

/**
 * NavOptionsBuilder DSL for navigation options using Kotlin semantics
 */
public class NavOptionsBuilder {
    var singleTop = false
    var restoreState = false
    var popUpToId = -1
    var popUpToRoute: String? = null
    var popUpToInclusive = false
    var popUpToSaveState = false
    /**
     * The id and animations start at -1, not the holder's 0; exitAnim is set first, so enterAnim
     * copies -1 from it.
     */
    private val builder = NavOptions.NavOptionsValues().apply {
        popUpToId = -1
        exitAnim = -1
        enterAnim = exitAnim
    }

    /**
     * Pop up to a given destination before navigating.
     *
     * @param route the destination route to pop up to, clearing all intermediate
     * destinations.
     * @param popUpToBuilder a lambda for configuring
     * parameters related to [popUpTo] from [PopUpOptions].
     */
    public fun popUpTo(route: String, popUpToBuilder: PopUpOptions.() -> Unit) {
        // Blank includes whitespace-only routes; these throw IllegalArgumentException before any
        // field changes.
        require(!route.isBlank()) {
            "Cannot pop up to an empty route"
        }
        popUpToRoute = route
        // A route target clears any earlier id target.
        popUpToId = -1
        popUpToInclusive = false
        val options = PopUpOptions().apply(popUpToBuilder)
        popUpToInclusive = options.inclusive
        popUpToSaveState = options.saveState
    }
}
