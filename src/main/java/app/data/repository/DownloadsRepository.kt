/*
 * Keeps locally stored audio downloads in line with a remote list of file ids and with the system
 * DownloadManager, and reports download state as a flow. syncDownloads compares stored and
 * verified files with the remote ids, then removes stale manager requests and deletes orphaned
 * files. enqueueDownload reuses a matching request or starts a new one into a temp folder. getFile
 * and isDownloaded check stored records against the disk through isIntact, dropping broken ones.
 * Changes to manager requests emit on refreshSignal, which together with storage updates drives
 * the polling in observeDownloadState.
 */
package app.data.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.data.source.StorageDataSource
import app.brarivel.data.model.DownloadedFile
import download.CompletedDownloadVerifier
import download.DownloadManagerRow
import download.DownloadPaths
import download.DownloadQueries
import download.DownloadState
import download.DownloadTarget
import java.io.File
import java.util.AbstractCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

internal class DownloadsRepository(
    private val context: Context,
    private val paths: DownloadPaths,
    private val storageDataSource: StorageDataSource,
    private val verifyCompletedDownloads: CompletedDownloadVerifier,
) {
    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * A buffer of two with DROP_OLDEST lets tryEmit return without suspending; each signal only
     * means "recompute", so dropping older ones loses nothing.
     */
    private val refreshSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        refreshSignal.tryEmit(Unit)
    }

    /**
     * Moves the whole sync, including DownloadManager queries and file deletion, onto the IO
     * dispatcher.
     */
    suspend fun syncDownloads(remoteFileIds: List<String>, gateways: Collection<Gateway>) = withContext(Dispatchers.IO) {
        syncDownloadsImpl(remoteFileIds, gateways)
    }

    private suspend fun syncDownloadsImpl(remoteFileIds: List<String>, gateways: Collection<Gateway>) {
        val remoteIdSet = remoteFileIds.toSet()
        // storageSynced is true when every stored id is still in the remote list; an empty store
        // counts as synced.
        val storageSynced = storageDataSource.downloadedAudios.keys.all { it in remoteIdSet }
        val unmanagedApiTargets = gateways.map(Gateway::url).toSet()
        // The gateway urls go to the verifier, which returns the verified file ids together with
        // completed request entries that are later mapped back to remote ids.
        val (verifiedFileIds, verifiedComplete) = verifyCompletedDownloads(unmanagedApiTargets)
        val filesOrphaned = verifiedFileIds.any { it !in remoteIdSet }
        // Nothing to do when storage matches the remote list and no verified file lies outside it.
        if (storageSynced && !filesOrphaned) {
            return
        }

        // Orphaned verified files are deleted only when storage is synced; otherwise the other
        // branch removes manager requests and no file is deleted. Example: remote {a}, stored {a},
        // verified {a, b} gives storageSynced true, so b is deleted along with completed requests
        // whose remote id is b.
        val remoteIdsToDelete = if (storageSynced) verifiedFileIds.filterNot(remoteIdSet::contains) else emptyList()
        val staleManagerRequestIds = if (!storageSynced) {
            staleManagerRequestIds(apiTargetRemoteIds = unmanagedApiTargets)
        } else {
            verifiedComplete.filter { DownloadQueries.remoteIdOfRequest(it) in remoteIdsToDelete }
        }
        // The remove call and the refresh are skipped when no request matched.
        if (staleManagerRequestIds.isNotEmpty()) {
            downloadManager.remove(*staleManagerRequestIds.toLongArray())
            refreshSignal.tryEmit(Unit)
        }

        if (remoteIdsToDelete.isNotEmpty()) {
            deleteFiles(remoteIdsToDelete.toSet())
        }
    }

    /**
     * Collects the request ids of non-terminal rows that carry no request remote id and whose url
     * maps to a remote id with no stored file, provided that id is not among apiTargetRemoteIds.
     */
    private fun staleManagerRequestIds(
        apiTargetRemoteIds: Set<String>,
    ): List<Long> {
        val rows = DownloadQueries.queryRows(downloadManager, DownloadManager.Query())
        return rows.mapNotNull { row ->
            if (row.isTerminal()) return@mapNotNull null
            val remoteId = DownloadQueries.remoteIdOfRequest(row)
            if (remoteId != null) return@mapNotNull null

            val staleTarget = staleTargetRemoteId(row)
            if (staleTarget == null) return@mapNotNull null
            // takeIf yields the request id only when the target is outside apiTargetRemoteIds;
            // otherwise the row is skipped.
            row.requestId.takeIf { staleTarget !in apiTargetRemoteIds } ?: return@mapNotNull null
        }
    }

    private fun staleTargetRemoteId(
        row: DownloadManagerRow,
    ): String? {
        // Yields null, so the row is not removed, when the url is missing, maps to no remote id,
        // or already has a stored file.
        val remoteUrl = row.remoteUrl ?: return null
        val dataSourceRemoteId = paths.remoteIdFor(remoteUrl) ?: return null
        val hasStoredFile = dataSourceRemoteId in storageDataSource.downloadedAudios
        if (hasStoredFile) return null
        return dataSourceRemoteId
    }

    /**
     * Returns the id of an existing request for the same url rather than enqueuing a duplicate.
     */
    fun enqueueDownload(target: DownloadTarget, title: String): Long {
        val query = DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or
                DownloadManager.STATUS_PAUSED or DownloadManager.STATUS_SUCCESSFUL,
        )
        val rows = DownloadQueries.queryRows(downloadManager, query)
        // A finished download still lying in the temp folder counts as not yet handled
        val existing = rows.find { row ->
            val isFinalTemp = row.localPath?.startsWith(DownloadPaths.TEMP_DIR_SEGMENT) == true
            // A row matches on url and is either still in progress or terminal with its local path
            // starting with the temp segment.
            row.remoteUrl == target.url && (!row.isTerminal() || isFinalTemp)
        }
        if (existing != null) {
            return existing.requestId
        }

        // Creates the temp folder under the app's external downloads directory; the null-safe
        // calls skip this when getExternalFilesDir returns null.
        paths.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.resolve("meditations")
            ?.resolve(".tmp")
            ?.mkdirs()
        val tempRemoteId = target.fileId
        // Clears any leftover temp file named by this file id before the new request writes to the
        // same path.
        paths.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.resolve("meditations")
            ?.resolve(".tmp")
            ?.resolve(tempRemoteId)
            ?.delete()

        // The destination is the folder prepared above, meditations/.tmp/<fileId>, relative to the
        // external downloads directory.
        return downloadManager
            .enqueue(
                DownloadManager.Request(Uri.parse(target.url))
                    .setTitle(title)
                    .setDestinationInExternalFilesDir(
                        context,
                        Environment.DIRECTORY_DOWNLOADS,
                        "meditations${File.separator}.tmp${File.separator}$tempRemoteId",
                    ),
            )
            .also {
                refreshSignal.tryEmit(Unit)
            }
    }

    /**
     * An empty list returns before touching the manager or signalling a refresh.
     */
    fun removeDownloads(requestIds: List<Long>) {
        if (requestIds.isEmpty()) return
        downloadManager.remove(*requestIds.toLongArray())
        refreshSignal.tryEmit(Unit)
    }

    /**
     * Deletes each id's file on disk where paths maps one, then removes all given ids from
     * storage, including ids with no mapped file.
     */
    fun deleteFiles(remoteFileIds: Set<String>) {
        if (remoteFileIds.isEmpty()) return
        remoteFileIds
            .mapNotNull(paths::fileFor)
            .forEach { file ->
                file.delete()
            }
        storageDataSource.removeFiles(remoteFileIds)
    }

    /**
     * Returns the file only when the stored record passes isIntact; otherwise it logs, deletes the
     * file from disk and storage and returns null, so a later call for that id stops at the first
     * lookup.
     */
    fun getFile(fileId: String): File? {
        val file = storageDataSource.downloadedAudios[fileId] ?: return null
        return if (isIntact(file)) {
            paths.fileFor(fileId)
        } else {
            ErrorLogger.log(Exception("Downloaded file $fileId is missing or corrupted, dropping it"))
            deleteFiles(setOf(fileId))
            null
        }
    }

    fun isDownloaded(fileId: String): Boolean {
        val file = storageDataSource.downloadedAudios[fileId] ?: return false
        return isIntact(file)
    }

    /**
     * A file is intact when its path exists and, if the record knows its size, the length matches
     * exactly; an unknown size accepts any length.
     */
    private fun isIntact(file: DownloadedFile): Boolean {
        val path = paths.fileFor(file.fileId) ?: return false
        if (!path.exists()) return false
        return !file.isSizeKnown() || path.length() == file.expectedSize
    }

    /**
     * Hands the whole emission to DownloadProgressObserver, running on the IO dispatcher.
     */
    fun observeDownloads(files: ArrayList<File>, downloads: AbstractCollection<String>): Flow<DownloadState> = flow {
        val observer = DownloadProgressObserver(context, downloadManager, downloads, files)
        observer.invoke(this)
    }.flowOn(Dispatchers.IO)

    /**
     * Each storage update or refresh signal restarts the computation, and transformLatest cancels
     * any polling loop still running from an earlier signal.
     */
    fun observeDownloadState(targets: Set<DownloadTarget>): Flow<DownloadState> =
        merge(storageDataSource.downloadsUpdated, refreshSignal)
            .transformLatest {
                emitAll(
                    flow {
                        while (true) {
                            val downloadedIds = storageDataSource.downloadedAudios.values
                                .filter { isIntact(it) }
                                .mapTo(LinkedHashSet()) { it.fileId }
                            val rows = DownloadQueries.queryRows(downloadManager, DownloadManager.Query())
                            val missingTargets = targets.filter { it.fileId !in downloadedIds }
                            // When several active rows share a url, toMap keeps the last one.
                            val activeRowsByUrl = rows
                                .filter { !it.isTerminal() }
                                .mapNotNull { row -> row.remoteUrl?.let { url -> url to row } }
                                .toMap()
                            // Only targets that are not yet downloaded are matched to active rows.
                            val activeRows = missingTargets.mapNotNull { activeRowsByUrl[it.url] }
                            val state = when {
                                targets.isEmpty() -> DownloadState.Empty
                                missingTargets.isEmpty() -> DownloadState.Downloaded
                                activeRows.isEmpty() -> DownloadState.NotDownloaded
                                else -> {
                                    val total = targets.size
                                    val completed = (total - missingTargets.size).toDouble()
                                    var partial = 0.0
                                    for (row in activeRows) {
                                        partial += DownloadQueries.progressOf(row)
                                    }
                                    // Example: 4 targets, 1 done and two active rows with
                                    // progressOf 0.5 and 0.25 give (1 + 0.75) / 4 * 100 = 43. The
                                    // cap at 99 keeps Downloading below 100 until every file is
                                    // stored.
                                    val percent = ((completed + partial) / total * 100).toInt().coerceIn(0, 99)
                                    DownloadState.Downloading(percent, activeRows.map { it.requestId })
                                }
                            }
                            // Any state other than Downloading breaks the loop, which then waits
                            // for the next signal.
                            emit(state)
                            // Only an ongoing download needs polling for progress
                            if (state !is DownloadState.Downloading) break
                            delay(500L)
                        }
                    },
                )
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
}
