/*
 * Models the blocks a content screen is built from. One kind is a titled section of cards with its
 * layout and optional page and section ids. The other holds a user count and flags for the
 * subscribe and guest-pass buttons.
 */
package app.content

import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.brarivel.navigation.UiText

sealed class ContentBlock() {
    /**
     * newCount defaults to 0 and layout to a landscape list, and the ids and raw title are null
     * when not given.
     */
    data class CardsContentBlock(
        val title: UiText,
        val subtitle: UiText?,
        val from: From,
        val items: List<ContentCard>?,
        val newCount: Int = 0,
        val layout: SectionLayout = SectionLayout.LandscapeList,
        val sectionId: Long? = null,
        val pageDocumentId: String? = null,
        val linkedPageDocumentId: String? = null,
        val sectionRawTitle: String? = null,
    ) : ContentBlock()

    data class UserCountBlock(
        val userCount: Int?,
        val userCountFormated: String?,
        val showSubscribeButton: Boolean,
        val showGuestPassButton: Boolean,
    ) : ContentBlock()
}
