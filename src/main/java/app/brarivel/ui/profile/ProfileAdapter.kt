/*
 * Shows the profile screen as a RecyclerView list of ProfileItem rows, choosing one of six row
 * layouts per item. Each item's layoutRes serves as its view type, so onCreateViewHolder maps that
 * layout ID to the binding and holder that inflate it, and onBindViewHolder hands the item to the
 * holder's bind. Click handlers are installed once per holder in its init block and fetch the
 * current item by adapter position when tapped, so a recycled holder always calls the callback of
 * whatever item it now shows.
 */
package app.brarivel.ui.profile

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import app.brarivel.R
import app.brarivel.databinding.ItemProfileDividerBinding
import app.brarivel.databinding.ItemProfileHeaderBinding
import app.brarivel.databinding.ItemProfileMainSwitchBinding
import app.brarivel.databinding.ItemProfileMainTextBinding
import app.brarivel.databinding.ItemProfileSmallTextBinding
import app.brarivel.databinding.ItemProfileSpaceBinding
import app.brarivel.ui.profile.model.ProfileItem

class ProfileAdapter : androidx.recyclerview.widget.ListAdapter<ProfileItem, ProfileAdapter.ViewHolder>(DIFF_CALLBACK) {

  companion object {
    /**
     * Both checks use full equality, so any changed field makes DiffUtil treat the row as a
     * removed item plus a new one rather than an in-place update.
     */
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProfileItem>() {
      override fun areItemsTheSame(oldItem: ProfileItem, newItem: ProfileItem) = oldItem == newItem
      override fun areContentsTheSame(oldItem: ProfileItem, newItem: ProfileItem) = oldItem == newItem
    }
  }

  /**
   * The layout resource ID doubles as the view type, so an item whose layoutRes is
   * R.layout.item_profile_header is created by the header branch below.
   */
  override fun getItemViewType(position: Int): Int {
    return getItem(position).layoutRes
  }

  /**
   * Any layoutRes outside the six known layouts reaches the else branch and throws, so each new
   * ProfileItem kind needs a matching branch here.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {

      R.layout.item_profile_divider -> {
        val binding = ItemProfileDividerBinding.inflate(inflater, parent, false)
        DividerViewHolder(binding)
      }

      R.layout.item_profile_header -> {
        val binding = ItemProfileHeaderBinding.inflate(inflater, parent, false)
        HeaderViewHolder(binding)
      }

      R.layout.item_profile_main_switch -> {
        val binding = ItemProfileMainSwitchBinding.inflate(inflater, parent, false)
        MainSwitchViewHolder(binding)
      }

      R.layout.item_profile_main_text -> {
        val binding = ItemProfileMainTextBinding.inflate(inflater, parent, false)
        MainTextViewHolder(binding)
      }

      R.layout.item_profile_small_text -> {
        val binding = ItemProfileSmallTextBinding.inflate(inflater, parent, false)
        SmallTextViewHolder(binding)
      }

      R.layout.item_profile_space -> {
        val binding = ItemProfileSpaceBinding.inflate(inflater, parent, false)
        SpaceViewHolder(binding)
      }

      else -> throw IllegalArgumentException("unknown viewtype $viewType")
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  /**
   * The base bind does nothing, so holders that have no data to show, like the divider, need no
   * override.
   */
  abstract class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    open fun bind(item: ProfileItem) {
    }
  }

  inner class HeaderViewHolder(val binding: ItemProfileHeaderBinding) : ViewHolder(binding.root) {

    /**
     * The listener is attached once here rather than in bind, and it reads the item again at click
     * time so it matches the row currently bound to this holder.
     */
    init {
      binding.share.setOnClickListener {
        val item = getItem(bindingAdapterPosition) as ProfileItem.HeaderItem
        item.onShareClickListener()
      }
    }

    override fun bind(item: ProfileItem) {
      super.bind(item)
      // The cast relies on onCreateViewHolder having built this holder only for the header layout,
      // so the item at this position is always a HeaderItem.
      item as ProfileItem.HeaderItem
      binding.statMinutes.text = item.minutes
      binding.statSessions.text = item.sessions
    }
  }

  inner class MainTextViewHolder(private val binding: ItemProfileMainTextBinding) : ViewHolder(binding.root) {

    init {
      itemView.setOnClickListener {
        val item = getItem(bindingAdapterPosition) as ProfileItem.MainTextItem
        item.onClickListener()
      }
    }

    /**
     * Sets the icon, key, value and arrow visibility from the item, while the key text goes
     * through the special case below before being shown.
     */
    override fun bind(item: ProfileItem) {
      super.bind(item)
      item as ProfileItem.MainTextItem

      binding.icon.setImageResource(item.iconRes)
      // The "credits" row shows formatted HTML instead of the plain key
      binding.key.text = when (item.key) {
        "credits" -> Html.fromHtml(
          "<b>Patched by:&nbsp;</b>" +
              "<font color=\"#FF9300\">" +
              "<a href=https://forum.example/memberlist.php?mode=viewprofile&u=000000>patchuser</a>" +
              "</font> 👻"
        )
        else -> item.key
      }
      binding.value.text = item.value
      binding.arrow.isVisible = item.showArrow
    }
  }

  inner class MainSwitchViewHolder(private val binding: ItemProfileMainSwitchBinding) : ViewHolder(binding.root) {

    init {
      // Clicks on the switch go to the item's callback, while bind only sets the checked state
      // from item.value, so the shown state follows the list data whenever it is rebound.
      binding.nintendo.setOnClickListener {
        val item = getItem(bindingAdapterPosition) as ProfileItem.MainSwitchItem
        item.onSwitchClickListener()
      }
    }

    override fun bind(item: ProfileItem) {
      super.bind(item)
      item as ProfileItem.MainSwitchItem
      binding.icon.setImageResource(item.iconRes)
      binding.key.text = item.key
      binding.nintendo.isChecked = item.value
    }
  }

  inner class SmallTextViewHolder(private val binding: ItemProfileSmallTextBinding) : ViewHolder(binding.root) {

    init {
      itemView.setOnClickListener {
        val item = getItem(bindingAdapterPosition) as ProfileItem.SmallTextItem
        item.onClickListener()
      }
    }

    override fun bind(item: ProfileItem) {
      super.bind(item)
      item as ProfileItem.SmallTextItem
      binding.text.text = item.text
    }
  }

  class DividerViewHolder(private val binding: ItemProfileDividerBinding) : ViewHolder(binding.root)

  class SpaceViewHolder(private val binding: ItemProfileSpaceBinding) : ViewHolder(binding.root) {
    override fun bind(item: ProfileItem) {
      super.bind(item)
      item as ProfileItem.SpaceItem
      // The space row's height is set in pixels from the item, so a single layout serves gaps of
      // any size.
      binding.space.updateLayoutParams { height = item.height }
    }
  }
}
