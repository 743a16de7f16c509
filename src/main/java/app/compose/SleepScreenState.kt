/*
 * Immutable screen state holding the card blocks to show; it starts empty.
 */
package app.compose

import app.content2.ContentBlock.CardsContentBlock

data class SleepScreenState(val items: List<CardsContentBlock> = emptyList())
