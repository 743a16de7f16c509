/*
 * Tracks audio downloads by combining the Android DownloadManager with a stored record of
 * completed files. Requests are enqueued into a temp folder under the app's external downloads
 * directory. A stored file counts as downloaded only when its local copy exists and, if a size is
 * recorded, has that exact length. enqueueDownload, removeDownloads and deleteFiles each signal
 * one of two update flows, which makes observeDownloadState restart its polling and recompute one
 * combined state, and the observing and syncing entry points run on the IO dispatcher.
 */
package app.downloads

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.content.strapi.StorageDataSource
import app.download.CompletedDownloadsVerifier
import app.download.DownloadStorage
import app.download.DownloadTarget
import app.download.DownloadVerificationState
import app.download.progressOf
import app.download.queryRows
import app.brarivel.data.model.DownloadProgress
import app.brarivel.data.model.DownloadedFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import timber.log.Timber

class DownloadsRepository(
    private val context: Context,
    private val paths: DownloadStorage,
    val storageDataSource: StorageDataSource,
    private val verifyCompletedDownloads: CompletedDownloadsVerifier,
) {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Carries only change signals for requests made here; the small buffer with DROP_OLDEST means
     * tryEmit never suspends, and a burst of signals keeps just the newest ones. The newest is
     * replayed, so each new observer computes the state at once.
     */
    private val updates = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    ).apply { tryEmit(Unit) }

    /**
     * Switches to the IO dispatcher so callers may invoke this from the main thread. Cancels the
     * given download requests and drops the given files.
     */
    suspend fun syncDownloads(requestIds: List<Long>, fileIds: Collection<String>) {
        withContext(Dispatchers.IO) {
            removeDownloads(requestIds)
            deleteFiles(fileIds.toSet())
        }
    }

    /** The progress of the targets' downloads while the requests run (pending counts as 0%). */
    fun observeFiles(requestIds: List<Long>, targets: Collection<DownloadTarget>): Flow<DownloadProgress> =
        observeDownloadState(targets.toSet()).map {
            when (it) {
                is DownloadVerificationState.InProgress -> DownloadProgress.InProgress(it.percent)
                is DownloadVerificationState.Completed -> DownloadProgress.Done
                else -> DownloadProgress.InProgress(0)
            }
        }

    /** Moves finished downloads out of the temp directory into the index (CompletedDownloadsVerifier). */
    suspend fun verifyDownloadedFiles() = verifyCompletedDownloads.verifyCompletedDownloads()

    /** Drops the stored records whose local file is missing or has the wrong size. */
    fun cleanupStaleDownloads() {
        deleteFiles(storageDataSource.getDownloadedFiles().values.filterNot { isFileValid(it) }.mapTo(HashSet()) { it.fileId })
    }

    fun observeDownloadState(targets: Set<DownloadTarget>): Flow<DownloadVerificationState> =
        merge(storageDataSource.refreshEvents, updates)
            .flatMapLatest {
                flow {
                    while (true) {
                        val completedIds = storageDataSource.getDownloadedFiles().values
                            .filter { isFileValid(it) }
                            .mapTo(LinkedHashSet()) { it.fileId }
                        val rows = downloadManager.queryRows(DownloadManager.Query())
                        val pending = targets.filter { it.fileId !in completedIds }
                        // Unfinished rows are keyed by remote URL, and targets are matched to rows
                        // by URL, not by fileId; if two rows share a URL, toMap keeps the later
                        // one.
                        val activeByUrl = rows.filter { !it.isFinished }
                            .mapNotNull { row -> row.remoteUrl?.let { it to row } }
                            .toMap()
                        val activeRows = pending.mapNotNull { activeByUrl[it.url] }

                        val state = when {
                            targets.isEmpty() -> DownloadVerificationState.NotAvailable.INSTANCE
                            pending.isEmpty() -> DownloadVerificationState.Completed.INSTANCE
                            // If some targets are still pending and none has an unfinished
                            // request, the result is NotDownloaded even when other targets are
                            // already stored.
                            activeRows.isEmpty() -> DownloadVerificationState.NotStarted.INSTANCE
                            else -> {
                                val size = targets.size
                                val done = (size - pending.size).toDouble()
                                var partial = 0.0
                                for (row in activeRows) {
                                    partial += progressOf(row)
                                }
                                // Never report 100 % until every file is verified
                                val percent = ((done + partial) / size * 100).toInt().coerceIn(0, 99)
                                DownloadVerificationState.InProgress(percent, ArrayList(activeRows.map { it.requestId }))
                            }
                        }

                        emit(state)
                        // Polling stops at any non-progress state; distinctUntilChanged below
                        // drops identical states repeated by the 500 ms loop.
                        if (state !is DownloadVerificationState.InProgress) return@flow
                        // Poll the download manager while downloads are running
                        delay(500L)
                    }
                }
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    fun isDownloaded(fileId: String): Boolean {
        val file = storageDataSource.getDownloadedFiles()[fileId]
        return file != null && isFileValid(file)
    }

    /**
     * A stored record whose local file fails validation is reported and then removed through
     * deleteFiles, so later isDownloaded calls return false and observers recompute.
     */
    fun getFile(fileId: String): File? {
        val file = storageDataSource.getDownloadedFiles()[fileId] ?: return null
        if (isFileValid(file)) {
            return paths.fileFor(fileId)
        }
        Timber.e(Exception("Downloaded file $fileId is missing or corrupted, dropping it"))
        deleteFiles(setOf(fileId))
        return null
    }

    /**
     * A missing path or missing file is invalid; when the size is unknown, existence alone is
     * enough, otherwise the byte length must equal expectedSize.
     */
    fun isFileValid(file: DownloadedFile): Boolean {
        val localFile = paths.fileFor(file.fileId) ?: return false
        if (!localFile.exists()) {
            return false
        }
        return !file.isSizeKnown || localFile.length() == file.expectedSize
    }

    /**
     * An existing request for the same URL is returned instead of enqueuing a duplicate, both
     * while it is unfinished and after it finished but left its file in the temp directory.
     */
    fun enqueueDownload(target: DownloadTarget, title: String): Long {
        val existing = downloadManager.queryRows(DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PAUSED or DownloadManager.STATUS_SUCCESSFUL))
            .firstOrNull { row ->
                val isStuckInTempDir = row.localPath?.startsWith(DownloadStorage.TEMP_DIR_PATH) == true
                row.remoteUrl == target.url && (!row.isFinished || isStuckInTempDir)
            }
        if (existing != null) return existing.requestId

        paths.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.resolve("meditations")
            ?.resolve(".tmp")
            ?.mkdirs()

        // Remove a leftover temp file so that the same file can be downloaded again.
        paths.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.resolve("meditations")
            ?.resolve(".tmp")
            ?.resolve(target.fileId)
            ?.delete()

        val request = DownloadManager.Request(Uri.parse(target.url))
            .setTitle(title)
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                "meditations${File.separator}.tmp${File.separator}${target.fileId}",
            )

        // Signals observers so observeDownloadState starts polling the new request right away.
        return downloadManager.enqueue(request).also { updates.tryEmit(Unit) }
    }

    /**
     * Removes the local copies first, then drops the ids from the stored map of downloaded files.
     */
    fun deleteFiles(fileIds: Set<String>) {
        if (fileIds.isEmpty()) return
        for (fileId in fileIds) {
            paths.fileFor(fileId)?.delete()
        }
        if (fileIds.isEmpty()) return

        val files = storageDataSource.getDownloadedFiles()
        val remaining = files.toMutableMap()
        remaining.keys.removeAll(fileIds)
        val updated = remaining.toMap()
        // The stored map is rewritten and refreshEvents is signalled only when at least
        // one id was actually present, so deleting unknown ids causes no write and no recompute.
        if (updated.size != files.size) {
            val editor = storageDataSource.prefs.edit()
            editor.putString("downloaded_files", storageDataSource.gson.toJson(updated))
            editor.apply()
            storageDataSource.refreshEvents.tryEmit(Unit)
        }
    }

    /**
     * An empty list returns early, without calling DownloadManager and without signalling
     * observers.
     */
    fun removeDownloads(requestIds: List<Long>) {
        if (requestIds.isEmpty()) return
        downloadManager.remove(*requestIds.toLongArray())
        updates.tryEmit(Unit)
    }
}
