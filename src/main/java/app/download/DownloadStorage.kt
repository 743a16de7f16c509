/*
 * Maps a file ID to its location under a meditations folder inside the app's external Downloads
 * directory.
 */
package app.download

import android.content.Context
import android.os.Environment
import java.io.File

class DownloadStorage(

    val context: Context,

) {

    fun fileFor(fileId: String): File? {
        // getExternalFilesDir returns null when shared storage is unavailable, and the ?. chain
        // then makes fileFor return null.
        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val meditationsDir = externalFilesDir?.resolve("meditations")
        return meditationsDir?.resolve(fileId)
    }

    companion object {

        /**
         * Built with the platform separator at both ends, which gives "/meditations/.tmp/" on
         * Android.
         */
        val TEMP_DIR_PATH = File.separator + "meditations" + File.separator + ".tmp" + File.separator
    }

}
