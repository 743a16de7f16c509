/*
 * Renders one card block as a section and forwards card clicks. When show-all is triggered, the
 * whole block is passed to the long-click callback.
 */
package app.compose

import androidx.compose.runtime.Composable
import android.os.Parcelable
import app.brarivel.data.model.From
import app.content.ContentBlock.CardsContentBlock
import app.content.Section

@Composable
internal fun SleepScreenItemContent(item: CardsContentBlock, onItemClick: (Parcelable, From) -> Unit, onItemLongClick: (CardsContentBlock) -> Unit) = Section(item, onItemClick, onShowAll = onItemLongClick)
