/*
 * Writes a bitmap as PNG into an images folder in the app cache and returns a FileProvider content
 * URI for it, or null after a debug log if any step throws.
 */
package share

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

class SaveShareImageUseCase(val context: Context) {

    fun saveImage(image: Bitmap, fileName: String): Uri? = try {
        val folder = File(context.cacheDir, "images").apply { mkdirs() }
        // Reusing a file name overwrites the earlier file.
        val imagePath = File(folder, fileName)
        FileOutputStream(imagePath).use { fos ->
            image.compress(Bitmap.CompressFormat.PNG, 100, fos)
        }
        val contentUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", imagePath)
        contentUri
    } catch (e: Exception) {
        Timber.d(e, "SaveShareImageUseCase error")
        null
    }
}
