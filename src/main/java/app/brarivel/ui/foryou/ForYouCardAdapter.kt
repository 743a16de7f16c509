/*
 * Binds ForYouCard items to RecyclerView rows whose layout comes from each card's Size. Each item
 * view is sized at bind time from the item count, the card's size and the parent width. The corner
 * radius and that width are cached from the first parent seen. Each holder loads its card image
 * with rounded corners and a dominant-color blur, and a click hands the card's payload to the
 * listener.
 */
package app.brarivel.ui.foryou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.brarivel.R
import app.brarivel.dp
import app.brarivel.loadFromFirebase
import app.brarivel.showDominantColorAt
import app.brarivel.common.presentation.visibleOrGoneIf
import app.brarivel.databinding.ItemForYouCardSharedBinding
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.utils.GlideApp

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

internal class ForYouCardAdapter(private val clickListener: (Any) -> Unit) :
    ListAdapter<ForYouCard, ForYouCardAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ForYouCard>() {
            // Cards are matched by id, so equal ids with unequal data cause a rebind rather than a
            // remove-and-insert.
            override fun areItemsTheSame(oldItem: ForYouCard, newItem: ForYouCard): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ForYouCard, newItem: ForYouCard): Boolean = oldItem == newItem
        }
    }

    /**
     * Both values are read lazily from the first parent in onCreateViewHolder and then shared by
     * every holder and bind. Zero means not yet read.
     */
    private var cornersSize: Int = 0
    private var screenWidth: Int = 0

    /**
     * Returns a layout resource id, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).size.layoutId

    // Widths depend on whether there is a single card, so unchanged cards that DiffUtil kept are
    // rebound when the list grows from one card or shrinks to one.
    override fun onCurrentListChanged(previousList: List<ForYouCard>, currentList: List<ForYouCard>) {
        if ((previousList.size == 1) != (currentList.size == 1)) notifyItemRangeChanged(0, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (cornersSize == 0) {
            cornersSize = parent.resources.getDimensionPixelSize(R.dimen.for_you_card_corner_radius)
        }

        if (screenWidth == 0) {
            // If the parent has not been measured yet, this stays 0 and the next holder creation
            // reads it again.
            screenWidth = parent.measuredWidth
        }

        return ViewHolder(cornersSize, LayoutInflater.from(parent.context).inflate(viewType, parent, false))
            .also { holder ->
                holder.itemView.setOnClickListener {
                    // The holder may have been removed from the adapter by the time of the click,
                    // and the NO_POSITION check keeps getItem from being called then.
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) clickListener.invoke(getItem(position).payload)
                }
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // A lone card fills the row. Otherwise a LARGE card's width is the screen width minus both
        // margins: for example, 1080 minus margins of 102 and 72 gives 906. SMALL cards get a
        // fixed size.
        if (itemCount == 1) {
            params.width = MATCH_PARENT
            params.height = WRAP_CONTENT

        } else if (item.size == Size.LARGE) {
            val startMargin = 34.dp()
            val endMargin = 24.dp()
            params.width = screenWidth - startMargin - endMargin
            params.height = WRAP_CONTENT

        } else {
            params.width = 224.dp()
            params.height = 160.dp()
        }

        // Reassigning the params makes the view pick up the new size.
        holder.itemView.layoutParams = params
    }

    internal class ViewHolder(private val cornersSize: Int, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ItemForYouCardSharedBinding.bind(itemView)

        fun bind(item: ForYouCard) {
            with(binding) {
                badgeNew.visibleOrGoneIf(item.isNew)
                badgeLock.visibleOrGoneIf(item.isLocked)
                badgeSoon.visibleOrGoneIf(item.isComingSoon)
                title.setText(item.title)
                description.setText(item.description)
                // These are reset before loading so that a recycled holder never shows the
                // previous card's image or tint.
                blur.setBackgroundResource(R.drawable.for_you_card_blur_background_default)
                background.setImageDrawable(null)

                GlideApp.with(itemView.context)
                    .loadFromFirebase(item.image) {
                        placeholder(R.drawable.placeholder_corners_16dp)
                        transform(CenterCrop(), RoundedCorners(cornersSize))
                        // Once the dominant color is applied, switch the blur to its regular background
                        showDominantColorAt(blur) {
                            blur.setBackgroundResource(
                                R.drawable.for_you_card_blur_background
                            )
                        }
                        into(this@with.background)
                    }
            }
        }
    }

    /**
     * Each size's layoutId is the view type, so a ForYouCard's size alone selects the inflated
     * layout.
     */
    enum class Size(val layoutId: Int) {
        LARGE(R.layout.item_for_you_card_large),
        SMALL(R.layout.item_for_you_card_small);
    }
}
