/*
 * Shows a vertical list of sections, and each ForYouListItem picks its view holder through its
 * layoutId, which is used as the view type. The first onCreateViewHolder call reads the theme's
 * window background and the big-card corner radius and stores them in adapter fields.
 * onBindViewHolder and StoryViewHolder read those fields later. Card sections host nested
 * horizontal adapters and pass their clicks to the one onClickListener, along with the bound
 * section's From value, or From.HOME before any bind. DIFF_CALLBACK matches card sections by their
 * From value and the user count section by type, and compares contents by equality.
 */
package app.brarivel.ui.foryou

import android.content.Context
import android.content.res.Resources
import android.icu.text.NumberFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.databinding.ItemForYouSectionListBinding
import app.brarivel.databinding.ItemForYouSectionPayBinding
import app.brarivel.databinding.ItemForYouSectionSmallListBinding
import app.brarivel.databinding.ItemForYouSectionStoryBinding
import app.brarivel.databinding.ItemForYouSectionTitleBinding
import app.brarivel.databinding.ItemForYouSectionUserCountOverallBinding
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.utils.GlideApp
import app.brarivel.loadFromFirebase
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ForYouAdapter(private val onClickListener: (Any, From) -> Unit)
    : ListAdapter<ForYouListItem, ForYouAdapter.ViewHolder>(
        DIFF_CALLBACK) {

    /**
     * Resource id of the theme's windowBackground. ID_NULL means it has not been read yet.
     */
    private var background: Int = Resources.ID_NULL

    /**
     * Holds a pixel size, not a resource id. ID_NULL (0) only marks it as not yet read, so a
     * dimension that resolves to 0 is simply read again on every creation.
     */
    private var bigCardCornerRadius: Int = Resources.ID_NULL

    override fun getItemViewType(position: Int): Int {
        // The layout resource id doubles as the view type, so every layoutId an item can carry
        // must have a branch in onCreateViewHolder, or creation throws.
        return getItem(position).layoutId
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set a background, so a recycled holder that once showed the first row does
        // not keep its special drawable at other positions.
        if (position == 0) {
            holder.itemView.setBackgroundResource(R.drawable.for_you_first_item_bg)
        } else {
            holder.itemView.setBackgroundResource(background)
        }
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The theme attribute is read once and reused for all later holders.
        if (background == Resources.ID_NULL) {
            val attributes = parent.context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
            // Falls back to 0 when the theme has no such attribute. That equals ID_NULL, so the
            // lookup repeats on the next creation.
            background = attributes.getResourceId(0, 0)
            attributes.recycle()
        }
        if (bigCardCornerRadius == Resources.ID_NULL) {
            bigCardCornerRadius = parent.resources.getDimensionPixelSize(R.dimen.for_you_big_card_corner_radius)
        }
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_for_you_section_list -> ListViewHolder(ItemForYouSectionListBinding.inflate(inflater, parent, false), onClickListener)
            R.layout.item_for_you_section_title -> TitleViewHolder(ItemForYouSectionTitleBinding.inflate(inflater, parent, false))
            R.layout.item_for_you_section_small_list -> SmallCardListViewHolder(ItemForYouSectionSmallListBinding.inflate(inflater, parent, false), onClickListener)
            R.layout.item_for_you_section_story -> StoryViewHolder(ItemForYouSectionStoryBinding.inflate(inflater, parent, false))
            R.layout.item_for_you_section_user_count_overall -> UserCountOverall(ItemForYouSectionUserCountOverallBinding.inflate(inflater, parent, false), onClickListener)
            R.layout.item_for_you_section_pay -> TryFreeViewHolder(ItemForYouSectionPayBinding.inflate(inflater, parent, false), onClickListener)
            // The spacer has no binding class, so the view type itself is inflated as the layout.
            R.layout.item_for_you_section_space -> SpaceViewHolder(inflater.inflate(viewType, parent, false))
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: ForYouListItem)
    }

    class TitleViewHolder(private val binding: ItemForYouSectionTitleBinding,
            @ColorInt private val textColor: Int? = null) : ViewHolder(binding.root) {

        init {
            if (textColor != null) {
                binding.title.setTextColor(textColor)
                binding.description.setTextColor(textColor)
            }
        }

        override fun bind(item: ForYouListItem) {
            // Throws ClassCastException if the item's layoutId was paired with the wrong subtype.
            item as ForYouListItem.ItemWithTitle

            binding.title.text = item.title
            binding.description.text = item.description
            // An empty description is hidden, so it takes no space under the title.
            binding.description.visibility = if (item.description.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    class ListViewHolder(
        private val binding: ItemForYouSectionListBinding,
        private val onClickListener: (Any, From) -> Unit
    ) : ViewHolder(binding.root) {

        /**
         * The click lambda is built once, so it reads this field to report the From value of the
         * section currently bound, not the one bound when the holder was made.
         */
        private var item: ForYouListItem.ItemWithCards? = null

        private val adapter = ForYouCardAdapter {
            onClickListener.invoke(it, item?.from ?: From.HOME)
        }

        init {
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            val itemDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL)
            // Throws if the divider drawable cannot be resolved.
            itemDecoration.setDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.divider)!!)
            binding.recyclerView.addItemDecoration(itemDecoration)
        }

        override fun bind(item: ForYouListItem) {
            item as ForYouListItem.ItemWithCards
            this.item = item

            // A lone card is shown in the large size
            if (item.items.size == 1) {
                // Example: a section with one card shows a copy of that card in LARGE size. With
                // two or more cards, each keeps its own size.
                adapter.submitList(listOf(item.items[0].copy(size = ForYouCardAdapter.Size.LARGE)))
            } else {
                adapter.submitList(item.items)
            }
        }
    }

    inner class SpaceViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(item: ForYouListItem) = Unit
    }

    class SmallCardListViewHolder(
        private val binding: ItemForYouSectionSmallListBinding,
        private val onClickListener: (Any, From) -> Unit
    ) : ViewHolder(binding.root) {

        private var currentItem: ForYouListItem.ItemWithSmallCards? = null

        private val adapter = ForYouSmallCardAdapter {
            onClickListener.invoke(it, currentItem?.from ?: From.HOME)
        }

        init {
            with(binding.recyclerView) {
                // Three rows that scroll sideways.
                layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
                adapter = this@SmallCardListViewHolder.adapter
            }
        }

        override fun bind(item: ForYouListItem) {
            item as ForYouListItem.ItemWithSmallCards
            currentItem = item
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = item.items.size.coerceAtMost(3)
            adapter.submitList(item.items)
        }
    }

    /**
     * Inner, so it can read the adapter's bigCardCornerRadius, which onCreateViewHolder has
     * already set before any bind.
     */
    inner class StoryViewHolder(private val binding: ItemForYouSectionStoryBinding) : ViewHolder(binding.root) {

        override fun bind(item: ForYouListItem) {
            item as ForYouListItem.ItemWithStory

            binding.singleCardTitle.text = item.storyTitle
            binding.singleCardName.text = item.authorName
            binding.singleCardDescription.text = item.authorDescription

            // Clearing first keeps a recycled holder from showing the previous story's images
            // while the new ones load.
            binding.singleCardBackground.setImageDrawable(null)
            binding.singleCardAvatar.setImageDrawable(null)

            GlideApp.with(itemView.context)
                .loadFromFirebase(item.storyBackground) {
                    placeholder(R.drawable.placeholder_corners_24dp)
                    circleCrop()
                    // Applied after circleCrop, so the rounded-corner transform replaces the
                    // circle crop in the request.
                    transform(RoundedCorners(bigCardCornerRadius))
                    into(binding.singleCardBackground)
                }

            GlideApp.with(itemView.context)
                .loadFromFirebase(item.authorImage) {
                    placeholder(R.drawable.placeholder_circle)
                    circleCrop()
                    into(binding.singleCardAvatar)
                }
        }
    }

    inner class UserCountOverall(
        private val binding: ItemForYouSectionUserCountOverallBinding,
        private val onClickListener: (Any, From) -> Unit
    ) : ViewHolder(binding.root) {

        private fun Context.generateUsersCountOverallScreen(count: Long): String {
            // The plural form is chosen from the count narrowed to Int, and the updated subtitle
            // is appended after a space.
            return resources.getQuantityString(R.plurals.people_plural, count.toInt()) + " " +
                    getString(R.string.main_sections_meditateNowSection_updatedSubtitle)
        }

        override fun bind(item: ForYouListItem) {
            item as ForYouListItem.UserCountOverallItem

            // Formats with the default locale's grouping. Example: 12345 shows as "12,345" in US
            // English.
            binding.count.text = NumberFormat.getNumberInstance().format(item.count)
            binding.countLabel.text = binding.root.context.generateUsersCountOverallScreen(item.count)
            binding.tryFree.visibility = if (item.showTrialButton) View.VISIBLE else View.GONE
            // Set again on each bind, so a click reports the item bound most recently.
            binding.tryFree.setOnClickListener { onClickListener.invoke(item, From.HOME) }
        }
    }

    class TryFreeViewHolder(private val binding: ItemForYouSectionPayBinding,
            onClickListener: (Any, From) -> Unit) : ViewHolder(binding.root) {

        init {
            // Set only once because the same TryFreeItem object is always sent, whatever item is
            // bound. bind therefore has nothing to update.
            binding.tryFree.setOnClickListener { onClickListener.invoke(ForYouListItem.TryFreeItem, From.HOME) }
        }

        override fun bind(item: ForYouListItem) = Unit
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<ForYouListItem> = object : DiffUtil.ItemCallback<ForYouListItem>() {

            override fun areItemsTheSame(oldItem: ForYouListItem, newItem: ForYouListItem): Boolean {
                // Card sections keep their identity through their From value, so changed cards
                // update the row in place rather than removing it and inserting a new one. A user
                // count row always matches another user count row. All other items match only when
                // equal.
                return if (oldItem is ForYouListItem.ItemWithCards && newItem is ForYouListItem.ItemWithCards)
                    oldItem.from == newItem.from
                else if (oldItem is ForYouListItem.ItemWithSmallCards && newItem is ForYouListItem.ItemWithSmallCards)
                    oldItem.from == newItem.from
                else if (oldItem is ForYouListItem.UserCountOverallItem && newItem is ForYouListItem.UserCountOverallItem) true
                else oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ForYouListItem, newItem: ForYouListItem): Boolean {
                // Any difference seen by equals leads to a rebind of the matched row.
                return oldItem == newItem
            }
        }
    }
}
