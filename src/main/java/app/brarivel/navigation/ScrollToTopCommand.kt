/*
 * Carries a route string, and toString renders it as ScrollToTop(route=...).
 */
package app.brarivel.navigation

data class ScrollToTopCommand(val route: String) {
    override fun toString(): String = "ScrollToTop(route=$route)"
}
