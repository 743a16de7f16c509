package app.downloads

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.model.DownloadedFile
import app.content.strapi.StorageDataSource
import app.download.CompletedDownloadsVerifier
import app.download.DownloadStorage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadsRepositoryTest {

    @Test
    fun staleRecordsAreDroppedAndWholeFilesKept() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val storage = StorageDataSource(context.getSharedPreferences("downloads_test", Context.MODE_PRIVATE), context, Gson(), CoroutineScope(Dispatchers.IO))
        val paths = DownloadStorage(context)
        val repository = DownloadsRepository(context, paths, storage, CompletedDownloadsVerifier(context, paths, storage))
        paths.fileFor("whole")!!.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4)) }
        paths.fileFor("cut")!!.writeBytes(ByteArray(2))
        storage.saveDownloadedFiles(
            arrayListOf(DownloadedFile("whole", "u1", 4), DownloadedFile("cut", "u2", 4), DownloadedFile("gone", "u3", 4)),
        )

        repository.cleanupStaleDownloads()

        assertEquals(setOf("whole"), storage.getDownloadedFiles().keys)
        assertTrue(repository.isDownloaded("whole"))
        assertFalse(repository.isDownloaded("cut"))
        assertEquals(paths.fileFor("whole"), repository.getFile("whole"))
    }
}
