/*
 * Default factory that always returns null, so an unprovided dispatcher-owner local reads as
 * absent.
 */
package ui.backpress

import androidx.activity.OnBackPressedDispatcherOwner
import kotlin.jvm.functions.Function0

object NullDispatcherProvider : Function0<OnBackPressedDispatcherOwner?> {
    override fun invoke(): OnBackPressedDispatcherOwner? {
        return null
    }
}
