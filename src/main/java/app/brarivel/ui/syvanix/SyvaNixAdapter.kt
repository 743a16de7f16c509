/*
 * A multi-type list adapter drives a rating form. Each item's layoutId serves as its view type, so
 * onCreateViewHolder maps it to one holder class. User input flows out only through the four
 * constructor callbacks: star changes, comment text, emoji clicks and tag selection. These
 * listeners are attached once per holder at creation, so rebinding never stacks them. Grid spans
 * come from getSpanSize, and DIFF_CALLBACK decides which rows ListAdapter rebinds after
 * submitList.
 */
package app.brarivel.ui.syvanix

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.brarivel.R
import app.brarivel.databinding.ItemSyvaNixCommentsBinding
import app.brarivel.databinding.ItemSyvaNixEmojiBinding
import app.brarivel.databinding.ItemSyvaNixEmptyBinding
import app.brarivel.databinding.ItemSyvaNixTagsBinding
import app.brarivel.databinding.ItemVelteLinTitleBinding
import app.brarivel.databinding.ItemSaveMoodTitleBinding
import app.brarivel.ui.syvanix.model.SyvaNixListItem

import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

class SyvaNixAdapter(
    private val onEmojiClickListener: (SyvaNixListItem.EmojiItem) -> Unit,
    private val onCommentChange: (CharSequence) -> Unit,
    private val onTagSelectionChange: (String, Boolean) -> Unit,
    private val onStarsCountChange: (Int) -> Unit,
) : ListAdapter<SyvaNixListItem, SyvaNixAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * A full span of 3 against an item span of 1 means three emoji or empty cells fill the width
     * of one full row.
     */
    object Span {
        const val FULL = 3
        const val ITEM = 1
    }

    /**
     * The layout resource id doubles as the view type, so any item whose layoutId is not one of
     * the cases in onCreateViewHolder makes it throw.
     */
    override fun getItemViewType(position: Int) = getItem(position).layoutId

    /**
     * Emoji and empty items share one row cell each, while titles, comments and tags take the full
     * row.
     */
    fun getSpanSize(position: Int) = when (getItem(position)) {
        is SyvaNixListItem.EmojiItem, is SyvaNixListItem.EmptyItem -> Span.ITEM
        else -> Span.FULL
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_rate_session_title -> VelteLinTitleViewHolder(
                ItemVelteLinTitleBinding.inflate(inflater, parent, false)
            ).apply {
                // The fromUser check drops changes made by code, such as setting rating in bind,
                // so only touches reach the callback; toInt truncates, so 3.5 stars reports 3.
                binding.ratingBar.setOnRatingBarChangeListener { _, fRating, fromUser ->
                    if (fromUser) {
                        onStarsCountChange(fRating.toInt())
                    }
                }
            }
            R.layout.item_save_mood_title -> MoodTitleViewHolder(
                ItemSaveMoodTitleBinding.inflate(inflater, parent, false)
            )
            R.layout.item_mood_rating_comments -> CommentsViewHolder(
                ItemSyvaNixCommentsBinding.inflate(inflater, parent, false)
            ).apply {
                // Text is forwarded after every edit, and a null Editable is passed on as an empty
                // string.
                binding.commentEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // CommentsViewHolder has no bind, so the field is never refilled from the
                        // list and keeps whatever the user typed.
                        onCommentChange(s ?: "")
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
            R.layout.item_mood_rating_emoji -> EmojiViewHolder(
                ItemSyvaNixEmojiBinding.inflate(inflater, parent, false)
            ).apply {
                itemView.setOnClickListener {
                    // During removal or relayout the position can be negative (no position), and
                    // getItem would fail on it, so those clicks are ignored.
                    val position = bindingAdapterPosition
                    if (position >= 0) {
                        onEmojiClickListener(getItem(position) as SyvaNixListItem.EmojiItem)
                    }
                }
            }
            // Empty items use the base holder, whose bind does nothing, to occupy a grid cell.
            R.layout.item_mood_rating_empty -> ViewHolder(
                ItemSyvaNixEmptyBinding.inflate(inflater, parent, false).root
            )
            R.layout.item_mood_rating_tags -> TagsViewHolder(
                ItemSyvaNixTagsBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: SyvaNixListItem) {}
    }

    class MoodTitleViewHolder(
        private val binding: ItemSaveMoodTitleBinding
    ) : ViewHolder(binding.root) {
        override fun bind(item: SyvaNixListItem) {
            item as SyvaNixListItem.MoodTitleItem
            // setText is passed item.text directly, so it carries a string resource id or a
            // CharSequence, whichever overload matches its type.
            binding.title.setText(item.text)
        }
    }

    class VelteLinTitleViewHolder(
        val binding: ItemVelteLinTitleBinding,
    ) : ViewHolder(binding.root) {
        override fun bind(item: SyvaNixListItem) {
            item as SyvaNixListItem.RatingTitleItem
            binding.ratingBar.rating = item.rating
        }
    }

    class EmojiViewHolder(
        private val binding: ItemSyvaNixEmojiBinding
    ) : ViewHolder(binding.root) {
        override fun bind(item: SyvaNixListItem) {
            item as SyvaNixListItem.EmojiItem
            binding.emoji.setText(item.emojiTag.emoji)
            binding.text.setText(itemView.context.getString(item.emojiTag.localized))
            // INVISIBLE rather than GONE hides the background while keeping its space, so single
            // emoji cells stay the same size.
            binding.background.visibility = if (item.isSingle) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * The class is inner so the tracker observer can reach the outer onTagSelectionChange
     * callback.
     */
    inner class TagsViewHolder(
        val binding: ItemSyvaNixTagsBinding
    ) : ViewHolder(binding.root) {

        /**
         * Each tags holder owns its own nested adapter and selection tracker, both created once in
         * init.
         */
        private val tagsAdapter = SyvaNixTagsAdapter()

        init {
            binding.recyclerViewTags.layoutManager = FlexboxLayoutManager(itemView.context)
            binding.recyclerViewTags.adapter = tagsAdapter
            binding.recyclerViewTags.addItemDecoration(FlexboxItemDecoration(itemView.context).apply {
                setOrientation(FlexboxItemDecoration.BOTH)
                setDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.tags_divider))
            })

            // Keys are Strings, so selection state is stored with string storage, and any tag may
            // be selected.
            val tracker = SelectionTracker.Builder(
                    "tags",
                    binding.recyclerViewTags,
                    tagsAdapter.ItemKeyProvider(),
                    SyvaNixTagsAdapter.ItemDetailsLookup(binding.recyclerViewTags),
                    StorageStrategy.createStringStorage()
                ).withSelectionPredicate(SelectionPredicates.createSelectAnything())
                .build()

            tracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
                // This fires once per key whose state changes, so selecting two tags gives two
                // calls.
                override fun onItemStateChanged(key: String, selected: Boolean) {
                    onTagSelectionChange(key, selected)
                }
            })

            // The tags adapter receives the tracker only after build, for use in showing
            // selection.
            tagsAdapter.setTracker(tracker)
        }

        override fun bind(item: SyvaNixListItem) {
            item as SyvaNixListItem.TagsItem
            // bind only replaces the tag list and title; the tracker is not rebuilt and keeps its
            // own selection.
            tagsAdapter.submitList(item.tags)
            binding.title.setText(item.title)
        }
    }

    class CommentsViewHolder(
        val binding: ItemSyvaNixCommentsBinding
    ) : ViewHolder(binding.root)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SyvaNixListItem>() {
            // Emoji rows keep their identity by emojiTag, so a changed flag such as isSingle
            // updates the row in place instead of replacing it.
            override fun areItemsTheSame(oldItem: SyvaNixListItem, newItem: SyvaNixListItem) = when {
                oldItem is SyvaNixListItem.EmojiItem && newItem is SyvaNixListItem.EmojiItem ->
                    oldItem.emojiTag == newItem.emojiTag
                // A rating title always matches another rating title, so it is never seen as
                // removed and reinserted.
                oldItem is SyvaNixListItem.RatingTitleItem && newItem is SyvaNixListItem.RatingTitleItem -> true
                else -> oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SyvaNixListItem, newItem: SyvaNixListItem) =
                if (oldItem is SyvaNixListItem.RatingTitleItem && newItem is SyvaNixListItem.RatingTitleItem) {
                    // Rating title items are always treated as unchanged
                    true
                } else {
                    // Other items use equals for both identity and contents, so an unequal item
                    // counts as a removal plus an insertion rather than a change.
                    oldItem == newItem
                }
        }
    }
}
