/*
 * Immutable screen state: the current rate (zero when unset), the editable feedback text, the tag
 * chips, and flags for tag visibility and sending.
 */
package veltelin

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class VelteLinState(
    val rate: Int = 0,
    val textState: TextFieldState = TextFieldState(),
    val tags: ImmutableList<RateTagUI> = persistentListOf(),
    val showTags: Boolean = false,
    val isSendEnabled: Boolean = false
)
