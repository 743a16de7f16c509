/*
 * Writes a string to a file as UTF-8 bytes, replacing any existing contents.
 */
package app.data.source

import java.io.File
import java.io.FileOutputStream

class ContentFileWriter(
    private val owner: StrapiRepository,
    private val file: File,
    private val text: String
) {
    fun write() {
        // Missing parent directories are created first, otherwise opening the stream would fail.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { it.write(text.toByteArray(Charsets.UTF_8)) }
    }
}
