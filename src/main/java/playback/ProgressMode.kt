/*
 * How the player's progress bar takes touches: it can be dragged (INTERACTIVE), only shown
 * (READ_ONLY), or shown without its handle (HANDLE_HIDDEN).
 */
package playback

enum class ProgressMode {
    INTERACTIVE,
    READ_ONLY,
    HANDLE_HIDDEN,
}
