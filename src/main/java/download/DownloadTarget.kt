/*
 * Pairs a file id with the URL it is downloaded from.
 */
package download

data class DownloadTarget(
    val fileId: String,
    val url: String,
)
