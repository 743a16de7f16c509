/*
 * Supplies a fresh random UUID string, in its 36-character hyphenated form, on every call.
 */
package ui.backpress

import java.util.UUID
import kotlin.jvm.functions.Function0

object RandomUuidProvider : Function0<String> {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
