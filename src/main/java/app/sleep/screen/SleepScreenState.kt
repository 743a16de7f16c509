/*
 * Screen state holds the card blocks to show and is empty until the view model first emits.
 */
package app.sleep.screen

import app.content.ContentBlock.CardsContentBlock

internal data class SleepScreenState(
    val items: List<CardsContentBlock> = emptyList()
)
