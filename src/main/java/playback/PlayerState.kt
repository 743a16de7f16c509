/*
 * Where a player screen's playback stands: loading until the media is ready, then playing or
 * paused, and ended once the session is over.
 */
package playback

enum class PlayerState {
    LOADING,
    PLAYING,
    PAUSED,
    ENDED,
}
