/*
 * Holds one header button's icon resource, click handler and filled flag.
 */
package app.ui.components

data class HeaderAction(
    val iconRes: Int,
    val onClick: () -> Unit,
    val isFilled: Boolean,
)
