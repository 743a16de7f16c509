/*
 * The kind of a listened calendar entry. The screen labels each: meditation, bedtime story, music,
 * sounds, article, tool (breathing).
 */
package calendar

enum class ListenedContentType {
    MEDITATION,
    SLEEP_STORY,
    MUSIC,
    SOUND,
    ARTICLE,
    BREATHING,
}
