/*
 * Row types for a mood or rating list. Each row passes its layout resource to the superclass
 * constructor, so layoutId alone says how that row is drawn. Rows that carry data are data classes
 * compared by value. The comment and empty rows hold no data and each exists once as an object.
 */
package app.brarivel.ui.syvanix.model

import androidx.annotation.LayoutRes
import app.brarivel.R
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.Tag

sealed class SyvaNixListItem(@LayoutRes val layoutId: Int) {
    data class MoodTitleItem(val text: String) : SyvaNixListItem(R.layout.item_save_mood_title)

    data class RatingTitleItem(val rating: Int) : SyvaNixListItem(R.layout.item_rate_session_title)

    data class EmojiItem(val emojiTag: MoodEmojiTag, val isSingle: Boolean) : SyvaNixListItem(R.layout.item_mood_rating_emoji)

    data class TagsItem(val title: String, val tags: List<Tag>) : SyvaNixListItem(R.layout.item_mood_rating_tags)

    object CommentsItem : SyvaNixListItem(R.layout.item_mood_rating_comments)

    object EmptyItem : SyvaNixListItem(R.layout.item_mood_rating_empty)
}
