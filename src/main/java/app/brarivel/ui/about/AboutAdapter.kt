/*
 * Shows license entries in a RecyclerView. ListAdapter diffs each submitted list off the main
 * thread using DIFF_CALLBACK. Each row is inflated from the license item layout, and bind copies
 * an entry's name and full text into the row's two text views.
 */
package app.brarivel.ui.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.databinding.ItemLicenseBinding
import app.brarivel.ui.about.model.LicenseItem

class AboutAdapter : ListAdapter<LicenseItem, AboutAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLicenseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemLicenseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LicenseItem) {
            binding.name.text = item.name
            binding.licenseText.text = item.text
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LicenseItem> =
            object : DiffUtil.ItemCallback<LicenseItem>() {
                // Item identity is whole-value equality, so a changed name or text counts as a
                // removal plus an insertion rather than an in-place update, and areContentsTheSame
                // is reached only for equal items.
                override fun areItemsTheSame(oldItem: LicenseItem, newItem: LicenseItem): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: LicenseItem, newItem: LicenseItem): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
