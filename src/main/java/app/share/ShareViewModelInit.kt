/*
 * Prefetches the story background; a failed load leaves backgroundUri null.
 */
package app.share

internal suspend fun ShareViewModel.init(backgroundUrl: String) {
    backgroundUri = loadBackground(backgroundUrl)
}
