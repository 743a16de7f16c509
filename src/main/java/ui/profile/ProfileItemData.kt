/*
 * Describes one profile row: drawable icon, title, optional subtitle and right text, and a click
 * action.
 */
package ui.profile

import androidx.annotation.DrawableRes

internal data class ProfileItemData(
    @DrawableRes val imageRes: Int,
    val title: String,
    val subTitle: String? = null,
    val rightText: String? = null,
    val onClick: () -> Unit,
)
