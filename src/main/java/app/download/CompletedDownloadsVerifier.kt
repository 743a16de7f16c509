/*
 * Holds the dependencies that the verifyDownloads extension reads, and serialises it. The mutex
 * makes overlapping callers wait, so two passes never process or remove the same DownloadManager
 * rows at once.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import app.content.strapi.StorageDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Verification runs under a mutex, one call at a time, on the IO dispatcher.
class CompletedDownloadsVerifier(
    context: Context,
    val paths: DownloadStorage,
    val storageDataSource: StorageDataSource,
) {
    val lock = Mutex()
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Suspends until any earlier verification finishes, then runs the scan off the main thread.
     */
    suspend fun verifyCompletedDownloads() {
        lock.withLock {
            withContext(Dispatchers.IO) {
                verifyDownloads()
            }
        }
    }
}
