/*
 * The sheet's screens; only Details carries data, the chosen mood tag.
 */
package xe

import app.brarivel.data.model.MoodEmojiTag

sealed class SheetScreen {
    data object Selection : SheetScreen()
    data object Benefits : SheetScreen()

    data class Details(val moodTag: MoodEmojiTag) : SheetScreen()
}
