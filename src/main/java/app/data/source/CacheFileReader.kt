/*
 * Reads the entire file as UTF-8 text and closes the reader even on failure.
 */
package app.data.source

import java.io.File

class CacheFileReader(private val file: File) {
    fun read(): String = file.bufferedReader().use { it.readText() }
}
