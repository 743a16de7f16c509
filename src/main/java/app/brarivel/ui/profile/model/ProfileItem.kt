/*
 * Describes each row of a profile list as data plus its layout resource, with click and switch
 * callbacks carried inside the rows.
 */
package app.brarivel.ui.profile.model

import app.brarivel.R

sealed class ProfileItem(open val layoutRes: Int) {

    /**
     * Data-class equality includes the listener lambdas, which compare by identity, so fresh
     * lambdas make otherwise equal rows unequal.
     */
    data class HeaderItem(
        val minutes: String,
        val sessions: String,
        val onShareClickListener: () -> Unit
    ) : ProfileItem(R.layout.item_profile_header)

    data class MainTextItem(
        val key: String,
        val value: String,
        val iconRes: Int,
        val showArrow: Boolean,
        val onClickListener: () -> Unit
    ) : ProfileItem(R.layout.item_profile_main_text)

    data class MainSwitchItem(
        val key: String,
        val value: Boolean,
        val iconRes: Int,
        val onSwitchClickListener: () -> Unit
    ) : ProfileItem(R.layout.item_profile_main_switch)

    data class SmallTextItem(
        val text: String,
        val onClickListener: () -> Unit
    ) : ProfileItem(R.layout.item_profile_small_text)

    /**
     * Singleton: every divider is the same instance and carries no data.
     */
    object DividerItem : ProfileItem(R.layout.item_profile_divider)

    data class SpaceItem(val height: Int) : ProfileItem(R.layout.item_profile_space)
}
