/*
 * Shows a list of MoodTag values in a RecyclerView, with one inflated item binding per row.
 * ListAdapter diffs each submitted list with DIFF_CALLBACK, and onBindViewHolder then hands each
 * item to ViewHolder.bind, which sets the row's text from the tag's localized string resource.
 */
package app.brarivel.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.data.model.MoodTag
import app.brarivel.databinding.ItemCalendarHistoryMoodTagBinding

class CalendarMoodTagsAdapter : ListAdapter<MoodTag, CalendarMoodTagsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<MoodTag> = object : DiffUtil.ItemCallback<MoodTag>() {

            override fun areItemsTheSame(oldItem: MoodTag, newItem: MoodTag): Boolean {
                // Identity comparison means only the very same instance counts as the same item,
                // so equal but distinct tag objects are diffed as a removal plus an insertion.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: MoodTag, newItem: MoodTag): Boolean {
                return oldItem === newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCalendarHistoryMoodTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        private val binding: ItemCalendarHistoryMoodTagBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoodTag) = binding.root.run {
            // item.localized is used as a string resource id and resolved with the row's own
            // context.
            setText(itemView.context.getString(item.localized))
        }
    }
}
