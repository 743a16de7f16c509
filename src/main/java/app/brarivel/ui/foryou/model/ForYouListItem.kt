/*
 * Defines every kind of For You list row. Each subclass fixes its layout resource through layoutId
 * and carries only the data that row displays. The data classes compare by value, and the two
 * objects are singletons with no data.
 */
package app.brarivel.ui.foryou.model

import app.brarivel.R
import app.brarivel.data.model.From

sealed class ForYouListItem(val layoutId: Int) {
    data class ItemWithTitle(val title: String, val description: String) : ForYouListItem(R.layout.item_for_you_section_title)

    data class ItemWithCards(val items: List<ForYouCard>, val from: From) : ForYouListItem(R.layout.item_for_you_section_list)

    data class ItemWithSmallCards(val items: List<ForYouSmallCard>, val from: From) : ForYouListItem(R.layout.item_for_you_section_small_list)
    /**
     * Unlike a small card's payload, this one may be null.
     */
    data class ItemWithStory(
        val storyTitle: String,
        val storyBackground: String,
        val authorImage: String,
        val authorName: String,
        val authorDescription: String,
        val payload: Any?,
    ) : ForYouListItem(
        R.layout.item_for_you_section_story
    )

    data class UserCountOverallItem(
        val count: Long,
        val showTrialButton: Boolean
    ) : ForYouListItem(R.layout.item_for_you_section_user_count_overall)

    /**
     * These rows hold no data, so every use refers to one shared instance.
     */
    object TryFreeItem : ForYouListItem(R.layout.item_for_you_section_pay)
    object SpaceItem : ForYouListItem(R.layout.item_for_you_section_space)
}
