/*
 * The three screens the mood sheet can show; Details carries the selected mood tag.
 */
package app.profile

import app.brarivel.data.model.MoodEmojiTag

sealed class MoodSheetScreen {
    data object Selection : MoodSheetScreen()

    data class Details(val moodTag: MoodEmojiTag) : MoodSheetScreen()

    data object Benefits : MoodSheetScreen()
}
