/*
 * Feeds a RecyclerView with one pad item followed by personalization cards that repeat the item
 * list in a cycle. Position 0 inflates the half layout and is never bound. Every later position
 * maps back into items by modulo and loads its image through loadFromFirebase with crop, rounded
 * corners and a cross-fade. When the layout manager is Flexbox, each view grows to fill its row
 * from a 45 percent basis.
 */
package app.brarivel.ui.onboarding.personalization

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.databinding.ItemPersonalizationBinding
import app.brarivel.databinding.ItemPersonalizationHalfBinding
import app.brarivel.dp
import app.brarivel.loadFromFirebase
import app.brarivel.ui.onboarding.personalization.model.SlidingCardItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.flexbox.FlexboxLayoutManager

private const val TYPE_HALF_ITEM = 0
private const val TYPE_IMAGE = 1

class CardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<SlidingCardItem> = listOf()
        set(value) {
            field = value
            // Each new list forces a full rebind; nothing is diffed.
            notifyDataSetChanged()
        }

    /**
     * A non-empty list always reports 100 positions so cards repeat; an empty list gives 0, so the
     * modulo below never divides by zero.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else 100

    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_HALF_ITEM
        else -> TYPE_IMAGE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The pad item also skips the flex settings below, keeping its inflated layout params.
        if (position == 0) return // pad slide
        // With 3 items, positions 1, 2, 3 and 4 map to indices 0, 1, 2 and 0.
        val index = (position - 1) % items.size
        when (holder) {
            is ImageItemViewHolder -> {
                holder.bind(items[index])
                holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                    // Only the first card gets the larger top margin; recycled holders are reset
                    // to the smaller one.
                    it.topMargin = if (position == 1) 24.dp() else 12.dp()
                }
            }
        }
        (holder.itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.flexGrow = 1f
        (holder.itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.flexBasisPercent = 0.45f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_HALF_ITEM -> {
                HalfItemViewHolder(ItemPersonalizationHalfBinding.inflate(inflater, parent, false))
            }
            TYPE_IMAGE -> ImageItemViewHolder(ItemPersonalizationBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ImageItemViewHolder(private val binding: ItemPersonalizationBinding) : ViewHolder(binding.root) {

        /**
         * Computed once per holder and reused by every bind.
         */
        val cornerRadius = 8.dp()

        fun bind(item: SlidingCardItem) {
            val requestBuilder = Glide.with(itemView)
            // Inside the block the image is center-cropped, corner-rounded, cross-faded in and
            // placed into binding.image.
            requestBuilder.loadFromFirebase(item.image) {
                transform(CenterCrop(), RoundedCorners(cornerRadius))
                transition(DrawableTransitionOptions.withCrossFade())
                into(binding.image)
            }
        }
    }

    /**
     * Has no bind method; the pad shows its inflated layout as is.
     */
    class HalfItemViewHolder(private val binding: ItemPersonalizationHalfBinding) : ViewHolder(binding.root)
}
