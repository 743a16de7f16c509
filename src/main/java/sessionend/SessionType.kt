/*
 * Kind of session a session-end screen sums up, carried by name in SessionEndData.
 */
package sessionend

enum class SessionType {
    MEDITATION,
    SLEEP_STORY,
    BREATHING,
}
