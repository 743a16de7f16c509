/*
 * Shows carousel pages in a RecyclerView, inflating one item binding per holder and filling its
 * title, description and image from each page's resource ids; DIFF_CALLBACK lets a newly submitted
 * list be compared with the old one so only changed pages rebind.
 */
package app.brarivel.ui.onboarding.carousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.brarivel.databinding.ItemCarouselBinding
import app.brarivel.ui.onboarding.carousel.model.CarouselPage

class CarouselAdapter : ListAdapter<CarouselPage, CarouselAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemCarouselBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CarouselPage) {
            binding.title.setText(item.title)
            binding.description.setText(item.description)
            binding.image.setImageResource(item.image)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CarouselPage>() {
            override fun areItemsTheSame(oldItem: CarouselPage, newItem: CarouselPage): Boolean {
                // Identity is plain equality, so a page whose fields change counts as removed and
                // reinserted rather than updated, and areContentsTheSame is only reached for pages
                // that are already equal.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CarouselPage, newItem: CarouselPage): Boolean {
                return oldItem == newItem
            }
        }
    }
}
