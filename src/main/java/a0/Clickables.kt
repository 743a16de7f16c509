/*
 * Foundation's clickable modifier with the Button role for Java callers (Role is a value class, so
 * the Kotlin overload has a mangled name).
 */
package a0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object Clickables {
    @JvmStatic fun clickableButton(modifier: Modifier, source: MutableInteractionSource, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(source, null, enabled, role = Role.Button, onClick = onClick)
}
