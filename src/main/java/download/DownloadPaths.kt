/*
 * fileFor places a name in meditations under the app's external downloads directory, or gives null
 * when that directory is unavailable; tempDirSegment matches paths in its .tmp subfolder.
 */
package download

import android.content.Context
import android.os.Environment
import java.io.File

internal class DownloadPaths(private val context: Context) {

    fun fileFor(fileId: String): File? =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.let { it.resolve("meditations") }
            ?.let { it.resolve(fileId) }

    companion object {
        val tempDirSegment: String = "${File.separator}meditations${File.separator}.tmp${File.separator}"
    }
}
