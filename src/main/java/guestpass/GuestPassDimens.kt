/*
 * Sizes of the guest-pass screen: its medium top bar's collapsed and expanded heights and the
 * auto-sized button label's offset, side paddings and smallest font size.
 */
package guestpass

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object GuestPassDimens {
    val collapsedTopBarHeight = 64.dp
    val expandedTopBarHeight = 112.dp
    val buttonTextOffset = 0.dp
    val buttonTextStartPadding = 8.dp
    val buttonTextEndPadding = 8.dp
    val buttonTextMinFontSize = 12.sp
}
