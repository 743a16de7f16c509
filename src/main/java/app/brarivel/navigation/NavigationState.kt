/*
 * A one-shot wrapper for a value posted through LiveData: the observer reads [route] once and
 * marks it [consumed], so a re-delivered state is not acted on twice.
 */
package app.brarivel.navigation

class NavigationState<T>(val route: T) {
    var consumed: Boolean = false
}
