/*
 * Renders the whole home content inside a single lazy-list item. It is a column that is at least
 * as tall as the screen. The column walks HomeState.content in order, draws card sections and the
 * user-count banner, and routes their taps to the four listeners it receives. Block kinds without
 * a branch add nothing. Because of that they add no child to the column and leave no extra spacing
 * gap.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.content.ContentBlock
import app.content.Section
import app.design.LocalColors
import app.design.Sizes

class HomeScreenItemLambda(
    private val homeState: HomeState,
    private val onCardAction: CardClickListener,
    private val onPageAction: SeeAllClickListener,
    private val onHeaderAction: SubscribeClickListener,
    private val onMenuAction: GuestPassClickListener,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The minimum height comes from the configuration's screen height, so on a screen 800 dp
        // tall a column with one short block still extends 800 dp and paints its background below
        // that block, while longer content grows past it. The padding comes after background in
        // the chain, so the background also covers the top padding.
        Column(
            // At least one screen high, with rounded top corners
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = LocalConfiguration.current.screenHeightDp.dp)
                .background(
                    color = LocalColors.current.background,
                    shape = RoundedCornerShape(
                        topStart = HomeDimens.cornerRadius,
                        topEnd = HomeDimens.cornerRadius,
                    ),
                )
                .padding(top = Sizes.contentTopPadding),
            verticalArrangement = Arrangement.spacedBy(Sizes.contentBlockSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Blocks appear in list order, and spacedBy inserts Sizes.contentBlockSpacing only
            // between children that are actually emitted.
            homeState.content.forEach { block ->
                when (block) {
                    is ContentBlock.CardsContentBlock -> {
                        // Card taps go to onCardAction, and the section's see-all tap goes to
                        // onPageAction.
                        Section(
                            block = block,
                            onClick = onCardAction,
                            onSeeAllClick = onPageAction,
                        )
                    }

                    is ContentBlock.UserCountBlock -> {
                        // In the banner, onHeaderAction receives subscribe taps and onMenuAction
                        // receives guest-pass taps; the show flags decide which buttons appear.
                        SharingBanner(
                            count = block.userCount,
                            countFormated = block.userCountFormated,
                            showSubscribeButton = block.showSubscribeButton,
                            showGuestPassButton = block.showGuestPassButton,
                            onSubscribeClick = onHeaderAction,
                            onGuestPassClick = onMenuAction,
                        )
                    }

                    else -> {
                        // Other blocks render nothing
                    }
                }
            }
        }
    }
}
