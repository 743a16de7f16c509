/*
 * Wraps a value so that getContentIfNotHandled returns it once and returns null on every later
 * call.
 */
package app.brarivel.ui.utils

class Event<T>(private val content: T) {
    var handled: Boolean = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
