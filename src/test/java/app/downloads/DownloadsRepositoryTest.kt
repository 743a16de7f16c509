/*
 * Records three downloads of 4 bytes each: one with a complete file, one whose file holds only 2
 * bytes, and one with no file at all. The cleanup then runs. Only the record whose file length
 * matches its recorded size survives, and the repository reports that file as downloaded and
 * returns the same path storage gives for it.
 */
package app.downloads

import app.brarivel.data.model.DownloadedFile
import app.injection.appComponent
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
        val storage = appComponent.storageDataSourceProvider.get()
        val paths = appComponent.downloadStorage()
        val repository = appComponent.downloadsRepositoryProvider.get()
        paths.fileFor("whole")!!.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4)) }
        paths.fileFor("cut")!!.writeBytes(ByteArray(2))
        storage.saveDownloadedFiles(
            arrayListOf(DownloadedFile("whole", "u1", 4), DownloadedFile("cut", "u2", 4), DownloadedFile("gone", "u3", 4)),
        )

        repository.cleanupStaleDownloads()

        // The 2-byte "cut" file is shorter than its recorded 4 bytes and "gone" has no file, so
        // both records are dropped.
        assertEquals(setOf("whole"), storage.getDownloadedFiles().keys)
        assertTrue(repository.isDownloaded("whole"))
        assertFalse(repository.isDownloaded("cut"))
        assertEquals(paths.fileFor("whole"), repository.getFile("whole"))
    }
}
