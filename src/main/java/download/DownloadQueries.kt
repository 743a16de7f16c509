/*
 * Turns DownloadManager cursors into DownloadManagerRow lists and works out a progress fraction
 * for a row.
 */
package download

import android.app.DownloadManager
import android.database.Cursor
import android.net.Uri

internal object DownloadQueries {

    /**
     * A null row gives 0.0 and a successful one 1.0. Otherwise it is downloaded over total bytes,
     * clamped to 0..1; e.g. 250 of 1000 gives 0.25, and a total of 0 or -1 gives 0.0.
     */
    fun progressOf(row: DownloadManagerRow?): Double {
        if (row == null) return 0.0
        if (row.status == DownloadManager.STATUS_SUCCESSFUL) return 1.0
        val total = row.totalSizeBytes
        return if (total > 0) (row.downloadedBytes.toDouble() / total).coerceIn(0.0, 1.0) else 0.0
    }

    fun readRows(cursor: Cursor): List<DownloadManagerRow> {
        val idCol = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
        // Without an id column no row can be identified, so nothing is read.
        if (idCol < 0) return emptyList()
        val statusCol = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        val reasonCol = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
        val pathCol = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
        val uriCol = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
        val mediaCol = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
        val totalCol = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
        val bytesCol = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
        val rows = mutableListOf<DownloadManagerRow>()
        while (cursor.moveToNext()) {
            val requestId = cursor.getLong(idCol)
            // Missing columns fall back to -1 for status, reason and total, null for strings, and
            // 0 for downloaded bytes.
            val status = if (statusCol >= 0) cursor.getInt(statusCol) else -1
            val reason = if (reasonCol >= 0) cursor.getInt(reasonCol) else -1
            // Only the path part of the stored URI is kept, the form CompletedDownloadVerifier
            // filters and opens as a File.
            val localPath = if (pathCol >= 0) cursor.getString(pathCol)?.let { Uri.parse(it).path } else null
            val remoteUrl = if (uriCol >= 0) cursor.getString(uriCol) else null
            val mediaType = if (mediaCol >= 0) cursor.getString(mediaCol) else null
            val total = if (totalCol >= 0) cursor.getLong(totalCol) else -1L
            val bytes = if (bytesCol >= 0) cursor.getLong(bytesCol) else 0L
            rows.add(DownloadManagerRow(requestId, status, reason, localPath, remoteUrl, mediaType, total, bytes))
        }
        return rows
    }

    fun queryRows(manager: DownloadManager, query: DownloadManager.Query): List<DownloadManagerRow> =
        try {
            // use closes the cursor after reading, and any exception while querying or reading
            // gives an empty list instead.
            manager.query(query).use(::readRows)
        } catch (e: Exception) {
            emptyList()
        }
}
