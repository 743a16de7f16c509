/*
 * Describes one tappable profile row: icon resource, title, optional subtitle and right-side text,
 * and click handler.
 */
package profile

import kotlin.Unit

data class ProfileItemData(
    val imageRes: Int,
    val title: String,
    val subTitle: String? = null,
    val rightText: String? = null,
    val onClick: () -> Unit
)
