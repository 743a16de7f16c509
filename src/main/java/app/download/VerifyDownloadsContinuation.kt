/*
 * Reconciles finished DownloadManager rows with the app's storage; verifyCompletedDownloads calls
 * this extension under its mutex on the IO dispatcher, and it uses that class's downloadManager,
 * paths and storageDataSource. Each row is handled by its status. A successful file is validated
 * and then moved or deleted, and a failed row's file is deleted. All moved files are recorded with
 * a single saveDownloadedFiles call at the end.
 */
package app.download

import android.app.DownloadManager
import app.brarivel.data.model.DownloadedFile
import java.io.File
import timber.log.Timber

// Goes through the DownloadManager rows that belong to the temporary download folder. Successful
// downloads are checked and moved to their final location. Invalid files and failed downloads are
// reported and deleted. Each successful or failed row is removed from DownloadManager, and the
// moved files are saved.
internal fun CompletedDownloadsVerifier.verifyDownloads() {
    val completedFiles = arrayListOf<DownloadedFile>()
    // The elvis turns a null local path into true, so rows without a file still pass the filter,
    // and failed rows with no file are still reported and removed.
    downloadManager.queryRows(DownloadManager.Query())
        .asSequence()
        .filter { it.localPath?.contains(DownloadStorage.TEMP_DIR_PATH) ?: true }
        .forEach { row ->
            val id = row.requestId
            val url = row.remoteUrl
            val localPath = row.localPath

            when (row.status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    val file = localPath?.let { path ->
                        val tempFile = File(path)
                        val bytes = tempFile.length()
                        val mediaType = row.mediaType
                        // The checks run in order and the first match gives the reason. For
                        // example, audio/mpeg with 900 bytes when 1000 are expected gives "size is
                        // 900, expected 1000". An expected size of 0 or less skips the size check.
                        // Any non-audio media type, including null, fails.
                        val problem = when {
                            !tempFile.exists() -> "file is missing"
                            bytes == 0L -> "file is empty"
                            mediaType != null && mediaType.startsWith("audio/") -> {
                                val expectedSize = row.totalSizeBytes
                                if (expectedSize > 0L && bytes != expectedSize) {
                                    "size is $bytes, expected $expectedSize"
                                } else {
                                    null
                                }
                            }
                            else -> "media type is $mediaType"
                        }
                        if (problem != null) {
                            Timber.e(Exception("Download verification failed for ${tempFile.name}: $problem"))
                            tempFile.delete()
                            null
                        } else {
                            // When fileFor gives null, the temp file stays where it is and nothing
                            // is recorded, but the row is still removed below.
                            paths.fileFor(tempFile.name)?.let { target ->
                                val movedBytes = tempFile.length()
                                target.parentFile?.mkdirs()
                                // Any earlier file at the target is removed so that renameTo can
                                // put the new one in its place.
                                target.delete()
                                if (tempFile.renameTo(target)) {
                                    DownloadedFile(tempFile.name, url, movedBytes)
                                } else {
                                    Timber.e(Exception("Download verification failed for ${tempFile.name}: rename rejected"))
                                    tempFile.delete()
                                    null
                                }
                            }
                        }
                    }
                    if (file != null) {
                        completedFiles += file
                    }
                }

                DownloadManager.STATUS_FAILED -> {
                    val fileName = localPath?.let(::File)?.name
                    Timber.e(
                        Exception(
                            "Download failed for ${fileName ?: url ?: id}: " +
                                "reason=${row.reason}"
                        )
                    )
                    localPath?.let(::File)?.delete()
                }

                // Rows in any other state are left in DownloadManager.
                else -> return@forEach
            }
            // Only successful and failed rows reach this point, so pending or running downloads
            // stay in DownloadManager for a later pass.
            downloadManager.remove(id)
        }
    // This is called even when no file was moved, with an empty list.
    storageDataSource.saveDownloadedFiles(completedFiles)
}
