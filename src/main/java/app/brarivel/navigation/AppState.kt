/*
 * Process-wide foreground state: BaseActivity counts started activities, and when the first one
 * starts it runs the listeners App registers (startup subscription update and user check).
 */
package app.brarivel.navigation

object AppState {
    var startedCount: Int = 0

    val listeners: MutableList<() -> Unit> = mutableListOf()

    val isForeground: Boolean
        get() = startedCount > 0
}
