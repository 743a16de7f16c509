/*
 * Writes the given text to the file as UTF-8, first creating any missing parent folders and
 * replacing existing content.
 */
package app.content.strapi

import java.io.File
import java.io.FileOutputStream

internal class WriteTextToFile(
    private val loader: ContentLoader,
    private val file: File,
    private val text: String,
) {
    fun write() {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { stream -> stream.writer(Charsets.UTF_8).use { w -> w.write(text) } }
    }
}
