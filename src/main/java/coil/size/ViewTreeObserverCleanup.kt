/*
 * Acts as a completion callback that detaches the stored listener from the stored observer through
 * the resolver.
 */
package coil.size

import android.view.View
import android.view.ViewTreeObserver

// Removes the listener from the observer when invoked.
internal class ViewTreeObserverCleanup(
    private val resolver: ViewSizeTarget<View>,
    private val observer: ViewTreeObserver,
    private val listener: ReviewBlock
) : (Throwable?) -> Unit {

    /**
     * The error is ignored, so removal runs the same way whether or not a Throwable arrives.
     */
    override fun invoke(error: Throwable?) {
        resolver.removeListener(observer, listener)
    }
}
