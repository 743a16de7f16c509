/*
 * A file to download; any expectedSize at or below zero, such as SIZE_UNKNOWN, makes isSizeKnown
 * false.
 */
package app.brarivel.data.model

data class DownloadedFile(
    val fileId: String,
    val url: String?,
    val expectedSize: Long,
) {
    val isSizeKnown: Boolean get() = expectedSize > 0
    companion object {
        const val SIZE_UNKNOWN = -1L
    }
}
