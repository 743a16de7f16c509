/*
 * Resolves to the view it was built with, and equality depends on that view alone.
 */
package app.size

import android.view.View

class ViewSizeResolver<T : View>(private val view: T) : ViewResolver<T> {

    override fun view(): T {

        return view
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ViewSizeResolver<*> -> false
            view != other.view -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        // subtractPadding is always true, so this term is constant and hashCode stays consistent
        // with equals, which compares only the view.
        result = 31 * result + subtractPadding().hashCode()

        return result
    }

    override fun subtractPadding() = true
}
