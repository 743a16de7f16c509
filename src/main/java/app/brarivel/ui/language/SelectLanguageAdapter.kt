/*
 * Shows language choices in a RecyclerView, each row with the language's own name, its name in the
 * current language and a radio icon marking the selected one. Rows are matched by language and
 * country code, so submitting a new list updates rows in place. A tap is resolved to the row's
 * item at the moment of the click and passed to the callback.
 */
package app.brarivel.ui.language

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.brarivel.R
import app.brarivel.databinding.ItemLanguageBinding
import app.brarivel.ui.language.model.LanguageItem

class SelectLanguageAdapter(
    private val onClickListener: (LanguageItem) -> Unit
) : ListAdapter<LanguageItem, SelectLanguageAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            itemView.setOnClickListener {
                // The position is read at click time, not bind time, so a list update never leaves
                // a stale item; it is NO_POSITION while the row is being removed or awaits layout.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClickListener(getItem(position))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LanguageItem) {
            binding.language.setText(item.name)
            binding.languageTranslated.setText(item.translatedName)
            binding.toggle.setImageResource(
                if (item.isSelected) R.drawable.ic_radio_button_checked_24px else R.drawable.ic_radio_button_unchecked_24px
            )
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LanguageItem> = object : DiffUtil.ItemCallback<LanguageItem>() {
            // Identity is language plus country, so en-US and en-GB are separate rows.
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
                oldItem.languageCode == newItem.languageCode &&
                        oldItem.countryCode == newItem.countryCode

            // Compared with equals; when this returns false, the row is rebound, for example to
            // redraw the radio icon.
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
                oldItem == newItem
        }
    }
}
