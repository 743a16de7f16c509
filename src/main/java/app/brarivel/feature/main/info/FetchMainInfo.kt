/*
 * Keeps a per-language XML cache file current. For a signed-in user it waits for the stored locale
 * and seeds the cache from bundled assets when the file is missing or empty. It then downloads the
 * matching Firebase Storage object to a sibling file and swaps it in. The Boolean result is that
 * of the final rename.
 */
package app.brarivel.feature.main.info

import android.content.Context
import app.brarivel.common.awaitWithTimeout
import app.brarivel.data.datasource.StorageDataSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class FetchMainInfo @Inject constructor(
    private val context: Context,
    private val storage: FirebaseStorage,
    private val firebaseAuth: FirebaseAuth,
    private val storageDataSource: StorageDataSource,
) {

    suspend operator fun invoke(): Boolean =
        withContext(Dispatchers.IO) {
            if (firebaseAuth.currentUser == null) error("User is null")

            // Suspends until the stored locale is non-null and uses only that first value.
            val locale = storageDataSource.observeLocale().filterNotNull().first()
            val language = locale.language

            val cacheFile = File(getMainInfoCacheFilePath(context, language))

            val fileName = getFileName(language)

            // Seeding first means readers of the cache have bundled content even if the download
            // below fails.
            if (!cacheFile.exists() || cacheFile.length() == 0L) {
                cacheFile.parentFile!!.mkdirs()
                context.assets.open("main.data/$fileName").buffered().use { input ->
                    cacheFile.outputStream().buffered().use { output ->
                        input.copyTo(output)
                    }
                }
            }

            // Downloading beside the cache, for example to data.xml.new, leaves the old file
            // intact if awaiting the task throws.
            val newDataFile = File(cacheFile.parentFile, "${cacheFile.name}.new")

            val mainDataRef = storage.reference.child(fileName)
            val task = mainDataRef.getFile(newDataFile)
            task.awaitWithTimeout()
            require(cacheFile.delete())
            newDataFile.renameTo(cacheFile)
        }

    /**
     * Maps a language code to the asset and storage name. Russian uses the unsuffixed name, and
     * unlisted codes such as fr fall back to the English file.
     */
    private fun getFileName(language: String) = when (language) {
        Locale("ru").language -> "meditations.xml"
        Locale("it").language -> "meditations-it.xml"
        Locale("nl").language -> "meditations-nl.xml"
        Locale("en").language -> "meditations-en.xml"
        Locale("es").language -> "meditations-es.xml"
        Locale("de").language -> "meditations-de.xml"
        else -> "meditations-en.xml"
    }
}
