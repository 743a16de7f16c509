/*
 * Maps a clicked section to a navigation action and posts it. Sections with no action do nothing.
 */
package ui.page2

import app.content2.ContentBlock

class SectionItemClickAdapter(
    private val receiver: PageScreenViewModel
) : Function1<ContentBlock.CardsContentBlock, Unit> {

    override fun invoke(section: ContentBlock.CardsContentBlock) {
        SectionLayoutMapper.toNavigationAction(section)?.let { receiver.postSideEffect(it) }
    }
}
