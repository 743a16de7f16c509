/*
 * Shows narrators as circular images in a row where neighbours overlap through negative margins
 * and the two outer ends get wide margins. Each image loads through the loadFromFirebase extension
 * with a placeholder and center-then-circle cropping. An empty image path leaves an invisible gap
 * of the same size. Taps report the adapter position rather than the narrator.
 */
package app.brarivel.ui.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.databinding.ItemDictorBinding
import app.brarivel.dp
import app.brarivel.loadFromFirebase
import app.brarivel.ui.player.model.PlayerDictor
import app.brarivel.ui.utils.GlideApp
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class DictorsAdapter(private val itemClickListener: (Int) -> Unit) :
    ListAdapter<PlayerDictor, DictorsAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Margins are set on every bind because a recycled holder can move between the first,
        // middle and last positions. For example, two middle rows at -14dp each overlap by 28dp.
        // With a single item, position 0 takes only the first branch, so its end margin stays
        // -14dp.
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (position == 0) {
            layoutParams.marginStart = dp(56)
            layoutParams.marginEnd = dp(-14)
        } else if (position == itemCount - 1) {
            layoutParams.marginStart = dp(-14)
            layoutParams.marginEnd = dp(56)
        } else {
            layoutParams.marginStart = dp(-14)
            layoutParams.marginEnd = dp(-14)
        }

        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDictorBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // The listener receives a position and must look up the narrator itself.
            itemView.setOnClickListener { itemClickListener(adapterPosition) }
        }
    }

    class ViewHolder(private val binding: ItemDictorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dictor: PlayerDictor) {
            if (dictor.image.isNotEmpty()) {
                binding.imageView.visibility = View.VISIBLE
                // Clears the previous narrator's image so a recycled view does not show it while
                // the new one loads.
                binding.imageView.setImageDrawable(null)
                GlideApp.with(binding.root.context).loadFromFirebase(dictor.image) {
                    placeholder(R.drawable.placeholder_narrator)
                    // CenterCrop first fills a square, then CircleCrop masks that square to a
                    // circle.
                    transform(CenterCrop(), CircleCrop())
                    into(binding.imageView)
                }
            } else {
                // INVISIBLE rather than GONE keeps the slot's size, so the overlap spacing stays
                // the same.
                binding.imageView.visibility = View.INVISIBLE
            }
        }
    }

    companion object {

        /**
         * Rows match by dictorId. Any other field difference shown by equals causes a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlayerDictor>() {

            override fun areItemsTheSame(oldItem: PlayerDictor, newItem: PlayerDictor): Boolean {
                return oldItem.dictorId == newItem.dictorId
            }

            override fun areContentsTheSame(oldItem: PlayerDictor, newItem: PlayerDictor): Boolean {
                return oldItem == newItem
            }
        }
    }
}
