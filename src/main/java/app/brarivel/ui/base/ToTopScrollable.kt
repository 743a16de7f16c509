/*
 * Single-method contract for anything able to scroll its content back to the top.
 */
package app.brarivel.ui.base

interface ToTopScrollable {
    fun scrollToTop()
}
