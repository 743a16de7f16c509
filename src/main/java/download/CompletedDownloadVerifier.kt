/*
 * Checks finished DownloadManager downloads that have no local path or sit in the temporary
 * meditations folder, moves valid audio files into the permanent folder and saves them through
 * StorageDataSource. verify holds a mutex and runs on the IO dispatcher, so two scans never
 * overlap. Successful and failed rows are removed from the download manager once handled, while
 * running ones wait for a later call.
 */
package download

import android.app.DownloadManager
import android.content.Context
import app.brarivel.data.model.DownloadedFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import storage.StorageDataSource

internal class CompletedDownloadVerifier(
    context: Context,
    private val paths: DownloadPaths,
    private val storageDataSource: StorageDataSource,
) {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Serializes verify so two scans never move, delete or remove the same download.
     */
    private val mutex = Mutex()

    suspend fun verify(): Unit = mutex.withLock {
        withContext(Dispatchers.IO) {
            val verified = mutableListOf<DownloadedFile>()
            // The Query has no filter, so the filter below picks the rows whose path is null or
            // contains DownloadPaths.tempDirSegment.
            DownloadQueries.queryRows(downloadManager, DownloadManager.Query())
                .filter { row -> row.localPath == null || row.localPath.contains(DownloadPaths.tempDirSegment) }
                .forEach { row ->
                    when (row.status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // A successful row with no local path gives a null file, so nothing is
                            // saved but the request is still removed.
                            val file = row.localPath?.let(::File)
                            val error = file?.let { f -> verificationError(f, row) }
                            val media = when {
                                file == null -> null
                                error != null -> {
                                    t60.a_2.a.c(Exception("Download verification failed for ${file.name}: $error"))
                                    file.delete()
                                    null
                                }
                                else -> {
                                    // The name is kept, e.g. .tmp/abc.mp3 becomes
                                    // meditations/abc.mp3; if the downloads directory is
                                    // unavailable the file stays put and nothing is saved.
                                    val target = paths.fileFor(file.name)
                                    // The length is read before renameTo, while the old path still
                                    // points at the file.
                                    val size = file.length()
                                    if (target != null) {
                                        target.parentFile?.mkdirs()
                                        // Deleting first lets the rename replace an older copy.
                                        target.delete()
                                        val ok = file.renameTo(target)
                                        if (!ok) {
                                            t60.a_2.a.c(Exception("Download verification failed for ${file.name}: rename rejected"))
                                            file.delete()
                                        }
                                        if (ok) DownloadedFile(file.name, row.remoteUrl, size) else null
                                    } else null
                                }
                            }
                            if (media != null) verified.add(media)
                        }
                        DownloadManager.STATUS_FAILED -> {
                            val fileName = row.localPath?.let(::File)?.name
                            t60.a_2.a.c(
                                Exception("Download failed for ${fileName ?: row.remoteUrl ?: row.requestId}: reason=${row.reason}")
                            )
                            row.localPath?.let(::File)?.delete()
                        }
                        // Downloads that are still running stay in the download manager.
                        else -> return@forEach
                    }
                    // Only successful and failed rows reach this line, because the else branch
                    // returns early.
                    downloadManager.remove(row.requestId)
                }
            storageDataSource.saveDownloadedFiles(verified)
        }
    }

    // Returns a reason the download file is invalid, or null.
    private fun verificationError(file: File, row: DownloadManagerRow): String? {
        val size = file.length()
        return when {
            !file.exists() -> "file is missing"
            size == 0L -> "file is empty"
            // A null media type also fails, since the check compares with true.
            row.mediaType?.startsWith("audio/") != true -> "media type is ${row.mediaType}"
            // A total of zero or less skips the length check; e.g. a total of 5000 with 4990 bytes
            // on disk fails.
            row.totalSizeBytes > 0 && size != row.totalSizeBytes ->
                "size is $size, expected ${row.totalSizeBytes}"
            else -> null
        }
    }
}
