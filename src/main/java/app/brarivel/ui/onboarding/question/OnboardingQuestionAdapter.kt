/*
 * Shows onboarding question items in a RecyclerView using three view types (description, header
 * and goal), picked by each item's layout resource. On bind, when animations are enabled, the
 * header title fades in first, then its description, then the goals one after another by position.
 * Tapping a goal passes its Answer to clickListener. The header uses switcher views with shared
 * fade animations, so a new title or subtitle cross-fades from the previous one. DIFF_CALLBACK
 * matches any two headers, so that header is rebound in place and does not get a new holder.
 */
package app.brarivel.ui.onboarding.question

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.databinding.ItemOnboardingDescriptionBinding
import app.brarivel.databinding.ItemOnboardingGoalBinding
import app.brarivel.databinding.ItemOnboardingHeaderBinding
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionItem

class OnboardingQuestionAdapter(
    private val animationInitialDelay: Long,
    private val clickListener: (OnboardingQuestionItem.Answer) -> Unit,
    private val animationsEnabled: Boolean,
) : ListAdapter<OnboardingQuestionItem, OnboardingQuestionAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The view type is the item's layout resource id, which onCreateViewHolder matches against the
     * three item layouts; any other id throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        if (animationsEnabled) {
            if (holder is HeaderViewHolder) {
                // Alpha is set to 0 first so each view stays hidden during its start delay and
                // does not flash at full opacity.
                holder.binding.title.alpha = 0f
                holder.binding.description.alpha = 0f
                ObjectAnimator.ofFloat(holder.binding.title, View.ALPHA, 0f, 1f).setDuration(700).apply {
                    startDelay = animationInitialDelay + 200
                    start()
                }
                ObjectAnimator.ofFloat(holder.binding.description, View.ALPHA, 0f, 1f).setDuration(700).apply {
                    // The description waits for the title's 700 ms fade to finish, so it starts at
                    // animationInitialDelay + 900.
                    startDelay = animationInitialDelay + 200 + 700
                    start()
                }
            } else if (holder is GoalViewHolder) {
                holder.itemView.alpha = 0f
                // Goals fade in one after another once the header texts are shown
                ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 0f, 1f).setDuration(350).apply {
                    // Worked example with animationInitialDelay 0: the goal at position 1 starts
                    // at 1800 ms and the goal at position 3 at 2000 ms. A goal at position 0 would
                    // start 100 ms earlier, at 1700.
                    startDelay = animationInitialDelay + 200 + 200 + 1400 + (position - 1) * 100
                    start()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_onboarding_description -> DescriptionViewHolder(ItemOnboardingDescriptionBinding.inflate(inflater, parent, false))
            R.layout.item_onboarding_goal -> GoalViewHolder(ItemOnboardingGoalBinding.inflate(inflater, parent, false)).apply {
                itemView.setOnClickListener {
                    // Requiring a position above 0 also skips NO_POSITION (-1), which a holder
                    // reports while it is being removed or not yet laid out.
                    if (bindingAdapterPosition > 0) {
                        clickListener((getItem(bindingAdapterPosition) as OnboardingQuestionItem.Answer))
                    }
                }
            }
            R.layout.item_onboarding_header -> HeaderViewHolder(ItemOnboardingHeaderBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("wrong viewType $viewType")
        }
    }

    /**
     * bind does nothing unless a subclass overrides it. Each override casts the item to the type
     * its layout expects.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: OnboardingQuestionItem) = Unit
    }

    class DescriptionViewHolder(private val binding: ItemOnboardingDescriptionBinding) : ViewHolder(binding.root) {
        override fun bind(item: OnboardingQuestionItem) {
            // The cast throws ClassCastException if the item's layout resource does not match its
            // item type.
            item as OnboardingQuestionItem.Description
            binding.text.text = item.text
        }
    }

    class GoalViewHolder(private val binding: ItemOnboardingGoalBinding) : ViewHolder(binding.root) {
        override fun bind(item: OnboardingQuestionItem) {
            item as OnboardingQuestionItem.Answer
            binding.root.backgroundTintList = item.color
            binding.text.text = item.text
        }
    }

    class HeaderViewHolder(val binding: ItemOnboardingHeaderBinding) : ViewHolder(binding.root) {

        init {
            // The factories build the text views that the switcher alternates between. The second
            // factory sets minLines to 2, which keeps the description height steady as its text
            // changes.
            binding.title.setFactory {
                AppCompatTextView(binding.title.context).apply {
                    setTextAppearance(R.style.TextAppearance_Mo_Title_Large)
                }
            }
            binding.description.setFactory {
                AppCompatTextView(binding.title.context).apply {
                    setTextAppearance(R.style.TextAppearance_Mo_Label_Large)
                    minLines = 2
                }
            }

            // The one fade-in and one fade-out animation, each 700 ms, are shared by both the
            // title and the description.
            AnimationUtils.loadAnimation(binding.title.context, android.R.anim.fade_in).also { anim ->
                AnimationUtils.loadAnimation(binding.title.context, android.R.anim.fade_out).also {
                    anim.duration = 700
                    it.duration = 700
                    binding.title.inAnimation = anim
                    binding.title.outAnimation = it
                    binding.description.inAnimation = anim
                    binding.description.outAnimation = it
                }
            }
        }

        override fun bind(item: OnboardingQuestionItem) {
            item as OnboardingQuestionItem.Header

            // With no previous title the text is shown at once. Otherwise the previous title is
            // set as the current text, and setText then animates to the new title.
            if (item.previousTitle == null) {
                binding.title.setCurrentText(item.title)
            } else {
                binding.title.setCurrentText(item.previousTitle)
                binding.title.setText(item.title)
            }

            // The subtitle follows the same rule: it appears at once, or cross-fades from
            // previousSubtitle.
            if (item.previousSubtitle == null) {
                binding.description.setCurrentText(item.subtitle)
            } else {
                binding.description.setCurrentText(item.previousSubtitle)
                binding.description.setText(item.subtitle)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OnboardingQuestionItem> = object : DiffUtil.ItemCallback<OnboardingQuestionItem>() {
            // Since all headers match, a changed header is rebound on its existing holder, so its
            // switcher animation plays in place. Other items use ===, so an equal but new instance
            // counts as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: OnboardingQuestionItem, newItem: OnboardingQuestionItem): Boolean {
                // Any two headers count as the same item; other items only by identity
                return if (oldItem is OnboardingQuestionItem.Header && newItem is OnboardingQuestionItem.Header) true else oldItem === newItem
            }

            // Contents are compared with equals. When two matched headers differ, DiffUtil rebinds
            // that header.
            override fun areContentsTheSame(oldItem: OnboardingQuestionItem, newItem: OnboardingQuestionItem) = newItem == oldItem
        }
    }
}
