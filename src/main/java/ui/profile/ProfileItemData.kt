/*
 * Describes one profile row: drawable icon, title, optional subtitle and right text, and a click
 * action.
 */
package ui.profile

import androidx.annotation.DrawableRes

data class ProfileItemData(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subTitle: String? = null,
    val value: String? = null,
    val onItemClick: () -> Unit,
)
