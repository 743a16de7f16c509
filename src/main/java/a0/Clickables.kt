/*
 * Foundation's clickable with the Button role for Java callers (the Role overload's name is mangled).
 */
package a0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object Clickables {
    @JvmStatic fun clickableButton(modifier: Modifier, source: MutableInteractionSource, enabled: Boolean, onClick: () -> Unit) =
        modifier.clickable(source, null, enabled, role = Role.Button, onClick = onClick)
}
