package app.share

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Saves a share bitmap as a PNG in the cache folder and returns a FileProvider URI for it,
 * or null when saving fails.
 */
class SaveShareImageUseCase(private val context: Context) {

    fun saveImage(bitmap: Bitmap, fileName: String): Uri? {
        return try {
            val imagesFolder = File(context.cacheDir, "images")
            // Has no effect when the folder already exists.
            imagesFolder.mkdirs()
            // Reusing a file name overwrites the earlier image.
            val file = File(imagesFolder, fileName)
            FileOutputStream(file).use { out: FileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // The authority has to match the one declared for the FileProvider, or this throws and
            // the method returns null.
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file,
            )
        } catch (e: Exception) {
            Timber.d(e, "SaveShareImageUseCase error")
            null
        }
    }
}
