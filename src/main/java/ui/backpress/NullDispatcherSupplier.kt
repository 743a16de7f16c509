/*
 * Default factory that always returns null for BackPressedDispatcherLocator's ResultOwner local.
 */
package ui.backpress

import kotlin.jvm.functions.Function0
import result.ResultOwner

object NullDispatcherSupplier : Function0<ResultOwner?> {
    override fun invoke(): ResultOwner? {
        return null
    }
}
