/*
 * Pairs a file ID with its source URL, and equality covers both fields.
 */
package app.download

data class DownloadTarget(

    val fileId: String,

    val url: String,

)
