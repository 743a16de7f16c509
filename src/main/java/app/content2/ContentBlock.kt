/*
 * Models the kinds of content block as a closed set: a titled group of cards, or a user count.
 */
package app.content2

import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import glide.Text

sealed class ContentBlock {
    /**
     * Only title, subtitle, from, items and layout must be given; newCount defaults to zero, and
     * the section and page fields default to null.
     */
    data class CardsContentBlock(
        val title: Text,
        val subtitle: Text?,
        val from: From,
        val items: List<ContentCard>,
        val newCount: Int = 0,
        val layout: SectionLayout,
        val sectionId: Long? = null,
        val pageDocumentId: String? = null,
        val linkedPageDocumentId: String? = null,
        val sectionRawTitle: String? = null,
    ) : ContentBlock()

    /**
     * Keeps the count both as a number and as a string, plus whether to show a subscribe button.
     */
    data class UserCountBlock(
        val userCount: Int,
        val userCountFormated: String,
        val showSubscribeButton: Boolean,
    ) : ContentBlock()
}
