/*
 * Adapts the given view to ViewSizeTarget; size defaults to true.
 */
package coil.size

import android.view.View

internal data class ViewSizeResolver<T : View>(
    private val view: T,
    override val size: Boolean = true,
) : ViewSizeTarget<T> {

    override fun getView(): T {
        return view
    }
}
