/*
 * Immutable state of the mood sheet, holding only the current screen.
 */
package app.profile

data class MoodSheetState(
    val screen: MoodSheetScreen,
)
