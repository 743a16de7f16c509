/*
 * Downloads the daily quote image from Firebase Storage into a cache file named after the main
 * info's instaPage link, so GetDailyQuoteUri can find it by the same link. It needs a signed-in
 * user, creates the file on the IO dispatcher, then awaits the download.
 */
package app.brarivel.feature.daily_quote

import android.content.Context
import app.brarivel.common.awaitWithTimeout
import app.brarivel.feature.main.info.GetMainInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchDailyQuote @Inject constructor(
    private val context: Context,
    private val storage: FirebaseStorage,
    private val firebaseAuth: FirebaseAuth,
    private val getMainInfo: GetMainInfo,
) {
    suspend operator fun invoke() {
        if (firebaseAuth.currentUser == null) throw IllegalStateException("User is null")

        val linkToImage = getMainInfo().links.instaPage
        val fileToDownload = withContext(Dispatchers.IO) {
            val localFile = getDailyQuoteCacheFile(context, linkToImage)
            localFile.parentFile.mkdirs()
            localFile.createNewFile()

            localFile
        }

        val storageRef = storage.reference.child("dailyQuote/${linkToImage}")
        val downloadTask = storageRef.getFile(fileToDownload)
        try {
            downloadTask.awaitWithTimeout()
        } catch (e: Throwable) {
            // createNewFile left an empty file, so deleting it on any failure keeps
            // GetDailyQuoteUri's exists check from treating a failed download as cached.
            fileToDownload.delete()
            throw e
        }
    }
}
