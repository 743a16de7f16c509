/*
 * Starts file downloads through the system DownloadManager and tracks which file ids are still in
 * progress. Each download id is mapped to its file id, and every change to that map is pushed to
 * observers as a set of file ids. A completion receiver is registered when the first tracked
 * download starts and unregistered when the last one finishes. getDownloadedIds reads the target
 * folder on disk to find which files are already present.
 */
package app.brarivel.data.repository

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.brarivel.data.model.XMLDictorFile
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadsRepository @Inject constructor(
    private val context: Context,
) {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    private val _downloadingFileIds = MutableLiveData(emptySet<String>())
    val downloadingFileIds: LiveData<Set<String>> = _downloadingFileIds
    /**
     * Every reassignment publishes through LiveData.value, which must be set on the main thread,
     * so download must also be called from the main thread.
     */
    private var downloadingIdsToFileIds = mapOf<Long, String>()
        set(value) {
            field = value
            _downloadingFileIds.value = value.values.toSet()
        }

    /**
     * For file id "abc" this gives "meditations/abc" inside the app's external Downloads folder,
     * which is the same folder that getDownloadedIds lists.
     */
    private fun getRelativeFileLocation(fileId: String) = "meditations" + File.separator + fileId

    private val downloadCompletedReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
            // A broadcast with no download id extra gets -1 and is ignored.
            if (downloadId == -1L) return
            // Completions for downloads that this class did not start are ignored.
            if (downloadId !in downloadingIdsToFileIds) return
            downloadingIdsToFileIds = downloadingIdsToFileIds - downloadId
            // When the last tracked download finishes, the receiver unregisters itself, and
            // download registers it again for the next batch.
            if (downloadingIdsToFileIds.isEmpty()) {
                this@DownloadsRepository.context.unregisterReceiver(this)
            }
        }
    }

    fun download(item: XMLDictorFile, title: String) {
        // Items without a file id are skipped silently.
        item.fileId?.let { fileId ->
            val request = DownloadManager.Request(Uri.parse(item.file))
                .setTitle(title)
                .setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    getRelativeFileLocation(fileId),
                )
            // The empty check happens before the new entry is added, so the receiver is registered
            // only once while downloads overlap.
            if (downloadingIdsToFileIds.isEmpty()) {
                context.registerReceiver(downloadCompletedReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            }
            // The id returned by enqueue is the key that the completion broadcast reports back.
            downloadingIdsToFileIds = downloadingIdsToFileIds + (downloadManager.enqueue(request) to fileId)
        }
    }

    /**
     * Returns the names of the files in the meditations folder, which are file ids. It returns an
     * empty set if either folder is missing or is not a directory, or if an exception is thrown.
     */
    fun getDownloadedIds(): Set<String> = try {
        context
            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.let { if (it.isDirectory) it else null }
            ?.resolve("meditations")
            ?.let { if (it.isDirectory) it else null }
            ?.listFiles()
            ?.map { it.name }
            ?.toSet()
            ?: emptySet()
    } catch (e: Exception) {
        emptySet()
    }
}
