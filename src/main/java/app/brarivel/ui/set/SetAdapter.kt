/*
 * Shows a set screen as one RecyclerView that mixes SetListItem rows (title, description,
 * meditation, continue button, author) with ForYou card sections. Each item's layoutId serves as
 * its view type: onCreateViewHolder turns it into a binding and holder, and onBindViewHolder sends
 * the item to the matching holder's bind. Meditation row clicks read the item from the current
 * bindingAdapterPosition when the click happens, so a recycled holder reports the row it is
 * showing now. DIFF_CALLBACK matches meditations by id, authors by id and continue buttons by
 * type, and compares contents with equals.
 */
package app.brarivel.ui.set

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.addIconToStart
import app.brarivel.common.presentation.visibleOrGoneIf
import app.brarivel.databinding.ItemForYouSectionListBinding
import app.brarivel.databinding.ItemSetAuthorBinding
import app.brarivel.databinding.ItemSetContinueBinding
import app.brarivel.databinding.ItemSetDescriptionBinding
import app.brarivel.databinding.ItemSetMeditationBinding
import app.brarivel.databinding.ItemSetTitleBinding
import app.brarivel.dp
import app.brarivel.loadFromFirebase
import app.brarivel.ui.foryou.ForYouAdapter
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.foryou.model.ForYouListItem.ItemWithCards
import app.brarivel.ui.set.model.SetListItem
import app.brarivel.ui.set.model.SetListItem.ContinueButtonItem
import app.brarivel.ui.set.model.SetListItem.CourseAuthorItem
import app.brarivel.ui.set.model.SetListItem.DescriptionItem
import app.brarivel.ui.set.model.SetListItem.MeditationItem
import app.brarivel.ui.set.model.SetListItem.TitleItem
import app.brarivel.ui.set.model.SetMeditationType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * setClickListener takes Any because ForYou section holders pass their own item types, which are
 * not SetListItem.
 */
class SetAdapter(
    private val clickListener: (SetListItem) -> Unit,
    private val favoriteClickListener: (SetListItem.MeditationItem) -> Unit,
    private val continueClickListener: () -> Unit,
    private val setClickListener: (Any) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The layout resource id is the view type. Every item submitted must be a SetListItem or an
     * ItemWithCards; any other item throws here during layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SetListItem -> item.layoutId
            is ItemWithCards -> item.layoutId
            else -> throw IllegalArgumentException("unknown item $item")
        }
    }

    /**
     * The casts work only because onCreateViewHolder builds each holder from the item's own
     * layoutId. A holder that is neither type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ViewHolder -> holder.bind(item as SetListItem)
            is ForYouAdapter.ViewHolder -> holder.bind(item as ForYouListItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must match a layoutId that getItemViewType can return; an unmatched id
        // throws.
        return when (viewType) {
            R.layout.item_set_title -> {
                val binding = ItemSetTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            R.layout.item_set_description -> {
                val binding = ItemSetDescriptionBinding.inflate(inflater, parent, false)
                DescriptionViewHolder(binding)
            }
            R.layout.item_set_meditation -> {
                val binding = ItemSetMeditationBinding.inflate(inflater, parent, false)
                MeditationViewHolder(binding).apply {
                    // bindingAdapterPosition is -1 (NO_POSITION) while the row is being removed or
                    // is no longer bound, so the click is dropped rather than passing -1 to
                    // getItem.
                    itemView.setOnClickListener {
                        if (bindingAdapterPosition < 0) return@setOnClickListener
                        clickListener(getItem(bindingAdapterPosition) as SetListItem.MeditationItem)
                    }
                    binding.favorite.setOnClickListener {
                        if (bindingAdapterPosition < 0) return@setOnClickListener
                        favoriteClickListener(getItem(bindingAdapterPosition) as SetListItem.MeditationItem)
                    }
                }
            }
            R.layout.item_set_continue -> {
                val binding = ItemSetContinueBinding.inflate(inflater, parent, false)
                ContinueButtonViewHolder(binding, continueClickListener)
            }
            R.layout.item_set_author -> {
                val binding = ItemSetAuthorBinding.inflate(inflater, parent, false)
                AuthorViewHolder(binding)
            }
            R.layout.item_for_you_section_list -> {
                val binding = ItemForYouSectionListBinding.inflate(inflater, parent, false)
                // Only this section list gets a 16dp top margin on its inner RecyclerView. The
                // margin is set once at creation, so every bound section shares it.
                binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 16.dp()
                }
                // The callback's second argument is dropped, and only the tapped item is forwarded
                // to setClickListener.
                ForYouAdapter.ListViewHolder(binding, { item, _ -> setClickListener(item) })
            }
            else -> throw IllegalArgumentException("wrong viewType $viewType")
        }
    }

    /**
     * Common base so onBindViewHolder can bind any set row. Each subclass casts to its own item
     * type and throws ClassCastException if handed another type.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: SetListItem)
    }

    class TitleViewHolder(
        private val binding: ItemSetTitleBinding
    ) : ViewHolder(binding.root) {

        override fun bind(item: SetListItem) {
            item as TitleItem
            binding.title.text = item.title
        }
    }

    class DescriptionViewHolder(
        private val binding: ItemSetDescriptionBinding
    ) : ViewHolder(binding.root) {

        override fun bind(item: SetListItem) {
            item as DescriptionItem
            binding.text.text = item.description
        }
    }

    class MeditationViewHolder(
        val binding: ItemSetMeditationBinding
    ) : ViewHolder(binding.root) {

        /**
         * Resolved once per holder from the theme attribute and reused as the foreground in bind,
         * because the LOCKED branch clears it. The !! throws if the theme gives no drawable.
         */
        private val selectableItemBackground: Drawable

        init {
            val value = TypedValue()
            itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            selectableItemBackground = ContextCompat.getDrawable(itemView.context, value.resourceId)!!
        }

        override fun bind(item: SetListItem) {
            item as MeditationItem
            with(binding) {
                text.text = item.name
                number.text = item.number
                // The lock icon is shown exactly when item.locked is true, whatever item.type is.
                lock.visibility = when (item.locked) {
                    true -> VISIBLE
                    false -> GONE
                }
                with(favorite) {
                    // Favorite shows only when the item is neither locked nor coming soon. For
                    // example, locked=false and isComingSoon=true gives GONE.
                    visibleOrGoneIf(!item.locked && !item.isComingSoon)
                    setImageResource(if (item.favorite) R.drawable.ic_favorite_24px else R.drawable.ic_favorite_border_24px)
                }
                with(length) {
                    visibleOrGoneIf(!item.isComingSoon)
                    text = item.length
                }

                // Reset before the type switch because holders are recycled. The UNFIXED branches
                // set neither alpha nor foreground, so without this a holder last bound as LOCKED
                // (alpha 0.5, no foreground) would keep that look when rebound as UNFIXED.
                number.visibility = VISIBLE
                text.alpha = 1f
                itemView.foreground = selectableItemBackground
                when (item.type) {
                    SetMeditationType.NOT_LOCKED -> {
                        number.setBackgroundResource(R.drawable.set_meditation_number_background_listened)
                        number.setTextColor(ContextCompat.getColor(number.context, R.color.white))
                        text.alpha = 1f
                        itemView.foreground = selectableItemBackground
                        playButton.visibility = GONE
                    }
                    SetMeditationType.LOCKED -> {
                        number.background = null
                        number.setTextColor(ContextCompat.getColor(number.context, R.color.text_placeholder))
                        text.alpha = .5f
                        itemView.foreground = null
                        playButton.visibility = GONE
                    }
                    // INVISIBLE keeps the number's space in the layout while the play button is
                    // shown, so the name stays aligned with numbered rows.
                    SetMeditationType.UNFIXED -> {
                        number.visibility = INVISIBLE
                        playButton.visibility = VISIBLE
                        playButton.setImageResource(R.drawable.ic_unordered_set_button_play)
                    }
                    SetMeditationType.UNFIXED_LISTENED -> {
                        number.visibility = INVISIBLE
                        playButton.visibility = VISIBLE
                        playButton.setImageResource(R.drawable.ic_unordered_set_button_play_listened)
                    }
                    SetMeditationType.NEXT -> {
                        number.setBackgroundResource(R.drawable.set_meditation_number_background_selected)
                        number.setTextColor(ContextCompat.getColor(number.context, R.color.white))
                        text.alpha = 1f
                        itemView.foreground = selectableItemBackground
                        playButton.visibility = GONE
                    }
                    // COMING_SOON looks dimmed like LOCKED, but it keeps the selectable
                    // foreground, so the row still shows touch feedback and the itemView click
                    // listener still fires.
                    SetMeditationType.COMING_SOON -> {
                        number.background = null
                        number.setTextColor(ContextCompat.getColor(number.context, R.color.text_placeholder))
                        text.alpha = .5f
                        itemView.foreground = selectableItemBackground
                        playButton.visibility = GONE
                    }
                }
            }
        }
    }

    class ContinueButtonViewHolder(
        private val binding: ItemSetContinueBinding,
        private val clickListener: () -> Unit
    ) : ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder. Disabled buttons do not deliver clicks, so
         * bind gates clicks by setting isEnabled.
         */
        init {
            binding.button.setOnClickListener {
                clickListener()
            }
        }

        override fun bind(item: SetListItem) {
            item as ContinueButtonItem
            with(binding.button) {
                isEnabled = item.isEnabled
                text = item.text
                // The icon follows the isEnabled value assigned just above from the item, so the
                // enabled icon and the disabled icon each match the button state.
                addIconToStart(if (isEnabled) R.drawable.ic_set_play_continue else R.drawable.ic_set_play_continue_disabled)
            }
        }
    }

    class AuthorViewHolder(private val binding: ItemSetAuthorBinding) : ViewHolder(binding.root) {

        override fun bind(item: SetListItem) {
            item as CourseAuthorItem
            binding.name.text = item.name
            binding.description.text = item.description
            // Glide.with(itemView) ties the request to the view's lifecycle. Loading into the same
            // ImageView replaces the holder's earlier request, so a recycled row does not show the
            // previous author's image.
            Glide.with(itemView)
                .loadFromFirebase(item.image) {
                    placeholder(R.drawable.placeholder_narrator)
                    // CenterCrop runs first to fill the square, then CircleCrop cuts the round
                    // avatar.
                    transform(CenterCrop(), CircleCrop())
                    transition(DrawableTransitionOptions.withCrossFade())
                    into(binding.image)
                }
        }
    }

    companion object {
        /**
         * areItemsTheSame decides row identity. A meditation whose favorite flag changes keeps its
         * meditationLongId, so it counts as the same item. areContentsTheSame then reports a
         * difference, and the row is rebound in place instead of removed and reinserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is MeditationItem && newItem is MeditationItem -> oldItem.payload.meditationLongId == newItem.payload.meditationLongId
                    oldItem is CourseAuthorItem && newItem is CourseAuthorItem -> oldItem.id == newItem.id
                    // Any two continue buttons count as the same row, so a text or enabled change
                    // updates the existing button rather than replacing it.
                    oldItem is ContinueButtonItem && newItem is ContinueButtonItem -> true
                    else -> oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Contents equality relies entirely on each item class's equals. Any field left
                // out of equals will not trigger a rebind when it changes.
                return oldItem == newItem
            }
        }
    }
}
