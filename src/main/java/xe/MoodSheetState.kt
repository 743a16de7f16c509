/*
 * State the sheet renders: just the screen currently shown.
 */
package xe

data class MoodSheetState(
    val screen: SheetScreen
)
