/*
 * Lists meditation length options as text rows. A tap reports the option's originalPosition
 * instead of its index in the shown list. This lets the caller refer back to the option's source
 * order even when the shown list differs. Diffing treats options with the same length as the same
 * row.
 */
package app.brarivel.ui.player.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.databinding.ItemMeditationLengthBinding
import app.brarivel.ui.player.model.MeditationLength

class MeditationLengthAdapter(private val onClickListener: (Int) -> Unit) :
    ListAdapter<MeditationLength, MeditationLengthAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.text.setText(item.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMeditationLengthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemMeditationLengthBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder and reads the position only at click time. It
         * skips NO_POSITION, which occurs while the holder is detached from the adapter's data.
         */
        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClickListener(getItem(position).originalPosition)
            }
        }
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MeditationLength>() {

            // Two options with equal length count as one item, so a changed text for the same
            // length shows up as a content change.
            override fun areItemsTheSame(oldItem: MeditationLength, newItem: MeditationLength): Boolean {
                return oldItem.length == newItem.length
            }

            override fun areContentsTheSame(oldItem: MeditationLength, newItem: MeditationLength): Boolean {
                return oldItem == newItem
            }
        }
    }
}
