/*
 * Four screen steps: choosing a mood or a rating, then the matching tags-and-comments step.
 */
package app.brarivel.ui.syvanix.model

enum class ScreenState {
    SELECT_MOOD,
    SELECT_RATING,
    RATING_TAGS_COMMENTS,
    MOOD_TAGS_COMMENTS,
}
