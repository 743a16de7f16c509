package app.data.repository

import android.app.DownloadManager
import app.brarivel.data.model.DownloadProgress
import download.DownloadRow
import download.DownloadTarget
import download.progressOf
import download.queryRows
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class DownloadProgressObserver(
    private val downloads: Collection<DownloadTarget>,
    private val requestedIds: ArrayList<Long>,
    private val repository: DownloadsRepository,
) {
    private var maxProgress = 0

    /**
     * Polls until all requested downloads complete, fail, or get abandoned as stuck.
     * A row stuck in STATUS_PAUSED with reason PAUSED_WAITING_TO_RETRY is given
     * [STUCK_TIMEOUT_MS] to recover; if it doesn't, the row is removed.
     * Emits Done when every expected file is downloaded, otherwise Failed.
     */
    suspend fun collect(collector: FlowCollector<DownloadProgress>) {
        val expectedFiles = downloads.mapTo(mutableSetOf()) { it.fileId }
        val stuckSince = mutableMapOf<Long, Long>()
        while (requestedIds.isNotEmpty()) {
            val rows = repository.downloadManager.queryRows(DownloadManager.Query().setFilterById(*requestedIds.toLongArray()))

            // Emitted progress never goes backwards, even when a removed or restarted row would
            // lower the computed value.
            maxProgress = maxProgress.coerceAtLeast(calculateProgress(rows))
            collector.emit(DownloadProgress.InProgress(maxProgress))

            val stuckIds = handleStuckRows(rows, stuckSince)
            if (stuckIds.isNotEmpty()) {
                repository.removeDownloads(stuckIds)
            }

            repository.downloadsVerifier.verifyCompletedDownloads()

            // An empty result, such as every id already removed, also counts as all terminal and
            // ends polling.
            if (rows.all { it.isTerminal() }) break

            delay(PROGRESS_POLL_INTERVAL_MS)
        }

        val allDownloaded = expectedFiles.isNotEmpty() && expectedFiles.all(repository::isDownloaded)
        collector.emit(if (allDownloaded) DownloadProgress.Done else DownloadProgress.Failed)
    }

    // Progress stays below 100 while files are still pending; 100 only when nothing is expected.
    private fun calculateProgress(rows: List<DownloadRow>): Int {
        val expectedAssets = downloads.distinctBy { it.fileId }
        // This is the only path that yields 100, and then collect still emits Failed because
        // expectedFiles is empty.
        if (expectedAssets.isEmpty()) return 100

        val filesOnDisk = repository.downloadedFilesStore.downloadedFiles()
        // Rows without a URL are skipped, and a later row with the same URL replaces an earlier
        // one.
        val progressByUrl = rows.mapNotNull { row -> row.remoteUrl?.let { it to row } }.toMap()
        val (intact, remaining) = expectedAssets.partition { target ->
            filesOnDisk[target.fileId]?.let(repository::isIntact) == true
        }
        val remainingProgress = remaining.sumOf { target -> progressOf(progressByUrl[target.url]) }
        // Capped at 99 so InProgress never shows 100 before the final Done or Failed.
        return ((intact.size + remainingProgress) / expectedAssets.size * 100)
            .toInt()
            .coerceIn(PROGRESS_MIN, PROGRESS_MAX - 1)
    }

    /**
     * Records first-stuck timestamps and clears entries for rows that recovered.
     * Returns the ids of rows stuck for at least [STUCK_TIMEOUT_MS]; those are no longer tracked.
     */
    private fun handleStuckRows(rows: List<DownloadRow>, stuckSince: MutableMap<Long, Long>): List<Long> {
        val now = System.currentTimeMillis()
        val stuckForLong = rows.filter { row ->
            val isStuck = row.status == DownloadManager.STATUS_PAUSED && row.reason == DownloadManager.PAUSED_WAITING_TO_RETRY
            if (isStuck) stuckSince.getOrPut(row.requestId) { now } else stuckSince.remove(row.requestId)
            // Elapsed time counts from the first poll that saw the row stuck, so it starts at
            // zero.
            isStuck && (now - (stuckSince[row.requestId] ?: now)) >= STUCK_TIMEOUT_MS
        }.map { it.requestId }
        if (stuckForLong.isEmpty()) return emptyList()

        // Dropping these entries means a reused id starts a fresh timeout.
        stuckForLong.forEach { stuckSince.remove(it) }
        ErrorLogger.instance.logError(Exception("Giving up on downloads stuck retrying: $stuckForLong"))
        return stuckForLong
    }

    private companion object {
        const val STUCK_TIMEOUT_MS = 120_000L
        const val PROGRESS_POLL_INTERVAL_MS = 500L
        const val PROGRESS_MIN = 0
        const val PROGRESS_MAX = 100
    }
}
