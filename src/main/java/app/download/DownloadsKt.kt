/*
 * Reads DownloadManager query results into DownloadManagerRow values and turns a row into a
 * progress fraction. queryRows runs the query, closes the cursor and maps it through rowsFrom,
 * returning an empty list on any exception. progressOf maps a row to a value from 0.0 to 1.0.
 */
package app.download

import android.app.DownloadManager
import android.database.Cursor
import android.net.Uri
import timber.log.Timber

fun progressOf(row: DownloadManagerRow?): Double {
    if (row == null) return 0.0
    if (row.status == DownloadManager.STATUS_SUCCESSFUL) return 1.0

    return when {
        // An unknown size (-1 when the column is absent) or a size of 0 gives 0.0. Otherwise, 250
        // of 1000 bytes gives 0.25, and the clamp keeps an overshoot such as 1200 of 1000 at 1.0.
        row.totalSizeBytes > 0L -> {
            val ratio = row.downloadedBytes.toDouble() / row.totalSizeBytes
            ratio.coerceIn(0.0, 1.0)
        }

        else -> 0.0
    }
}

fun DownloadManager.queryRows(query: DownloadManager.Query): List<DownloadManagerRow> = try {
    query(query).use { it.rowsFrom() }
} catch (e: Exception) {
    Timber.i(e, "DownloadManager query failed")
    emptyList()
}

/**
 * Reads from the cursor's current position to its end without closing it, so the caller owns the
 * cursor. Without an _id column, no rows are produced.
 */
fun Cursor.rowsFrom(): List<DownloadManagerRow> {
    val idIndex = getColumnIndex(DownloadManager.COLUMN_ID)
    if (idIndex < 0) return emptyList()
    val statusIndex = getColumnIndex(DownloadManager.COLUMN_STATUS)
    val reasonIndex = getColumnIndex(DownloadManager.COLUMN_REASON)
    val localUriIndex = getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
    val remoteUriIndex = getColumnIndex(DownloadManager.COLUMN_URI)
    val mediaTypeIndex = getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
    val totalIndex = getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
    val downloadedIndex = getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
    val rows = mutableListOf<DownloadManagerRow>()

    while (moveToNext()) {
        val id = getLong(idIndex)
        // A missing column gives status, reason and total -1, downloaded 0 and null strings rather
        // than an error.
        val status = if (statusIndex >=0) getInt(statusIndex) else -1
        val reason = if (reasonIndex >=0) getInt(reasonIndex) else -1
        val localUri = if (localUriIndex >=0) getString(localUriIndex) else null
        val localPath = if (localUri != null) Uri.parse(localUri)?.path else null
        val remoteUrl = if (remoteUriIndex >=0) getString(remoteUriIndex) else null
        val mediaType = if (mediaTypeIndex >=0) getString(mediaTypeIndex) else null
        val total = if (totalIndex >=0) getLong(totalIndex) else -1L
        val downloaded = if (downloadedIndex >=0) getLong(downloadedIndex) else 0L

        rows += DownloadManagerRow(id, status, reason, localPath, remoteUrl, mediaType, total, downloaded)
    }
    return rows
}
