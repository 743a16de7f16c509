/*
 * Downloads a URL into a cache file with Ktor. It first deletes whatever TempFileFilter, built
 * from the current time, matches in the cache's directory. It then streams a successful response
 * into a temp file there and renames it onto the target.
 */
package dailyquote

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal suspend fun HttpClient.downloadFile(url: String, cacheFile: File) {
    // checkNotNull throws IllegalStateException when cacheFile has no parent.
    val tempFilesDir = checkNotNull(cacheFile.parentFile)
    tempFilesDir.mkdirs()

    val currentTime = System.currentTimeMillis()
    // listFiles yields null on an I/O error; that counts as nothing to clean.
    val tempFilesToClean = tempFilesDir.listFiles(TempFileFilter(currentTime)) ?: emptyArray()
    tempFilesToClean.forEach { it.delete() }

    val response = get(url)
    if (!response.status.isSuccess()) {
        throw IOException("Failed to download file: $url, status: ${response.status}")
    }
    // The same directory keeps renameTo on one file system.
    val tempFile = File.createTempFile(cacheFile.name, ".tmp", cacheFile.parentFile)
    try {
        val source = response.bodyAsChannel()
        FileOutputStream(tempFile).use {
            source.copyTo(it)
        }
        if (!tempFile.renameTo(cacheFile)) {
            throw IOException("Failed to move ${tempFile.name} to ${cacheFile.name}")
        }
    } finally {
        // After a successful rename this only removes leftovers from a failed copy or rename.
        tempFile.delete()
    }
}
