package app.data.repository

import android.os.Environment
import androidx.core.content.edit
import app.brarivel.data.model.DownloadedFile

/**
 * One-time migration that adds a [DownloadedFile] entry for every file already saved in the
 * legacy downloads folder. Idempotent via the `downloads_index_migrated` flag.
 */
class MigrateLegacyDownloadsCoroutine(
    private val repository: DownloadsRepository,
) {

    /** Idempotent: early-returns once the `downloads_index_migrated` flag is set. */
    suspend operator fun invoke() {
        val prefs = repository.storageDataSource.prefs
        if (prefs.getBoolean("downloads_index_migrated", false)) return

        // A missing external directory or folder yields an empty list, so the flag is still set.
        val legacyFiles = repository.paths.context
            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.resolve("meditations")
            ?.listFiles()
            ?.filter { it.isFile }
            .orEmpty()

        repository.storageDataSource.saveDownloadedFiles(
            legacyFiles.map { DownloadedFile(it.name, null, -1L) }
        )

        // The flag is written only after the save returns, so a save that throws leaves the
        // migration to run again next time.
        prefs.edit { putBoolean("downloads_index_migrated", true) }
    }
}
