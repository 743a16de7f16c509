package app.compose

import androidx.compose.runtime.Composable
import app.content2.ContentBlock.CardsContentBlock
import app.content2.Section

/**
 * Delegates straight to Section and passes both click handlers through unchanged.
 */
@Composable
internal fun SleepScreenItemContent(item: CardsContentBlock, onItemClick: RecoveryOnClick, onItemLongClick: RecoveryOnItemClick) = Section(item, onItemClick, onItemLongClick)
