/*
 * Wraps listener removal as a one-argument callback: whatever Throwable, or null, it receives, it
 * detaches listener from viewTreeObserver through target.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver

class ViewDetachListener(
    private val target: ViewResolver<View>,
    private val viewTreeObserver: ViewTreeObserver,
    private val listener: DescriptionPosition,
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        target.removeListener(viewTreeObserver, listener)
    }
}
