/*
 * Shows Benefit items in a RecyclerView and renders each title as Markdown, including
 * ~~strikethrough~~. Lists arrive through ListAdapter's submitList and are diffed on a background
 * thread with DIFF_CALLBACK. One Markwon instance is built from the constructor context, and every
 * view holder uses it.
 */
package app.brarivel.ui.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.databinding.ItemSubscriptionBenefitBinding
import app.brarivel.ui.subscription.pojo.Benefit
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin

class BenefitAdapter(context: Context) : ListAdapter<Benefit, BenefitAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Benefit> = object : DiffUtil.ItemCallback<Benefit>() {
            override fun areContentsTheSame(oldItem: Benefit, newItem: Benefit): Boolean = oldItem == newItem
            // Both checks use full equality, so an item whose fields changed is treated as one
            // removal plus one insertion, not as an in-place update.
            override fun areItemsTheSame(oldItem: Benefit, newItem: Benefit): Boolean = oldItem == newItem
        }
    }

    private val markwon: Markwon = Markwon.builder(context)
        .usePlugin(StrikethroughPlugin.create())
        .build()

    inner class ViewHolder(val binding: ItemSubscriptionBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Benefit) {
            // toMarkdown parses the title into a styled Spanned. It is run on every bind and the
            // result is not cached.
            binding.text.setText(markwon.toMarkdown(item.title))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSubscriptionBenefitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
