/*
 * Reads the whole cached content file as UTF-8 text on every call.
 */
package app.content.strapi

import java.io.File

class ContentLoaderReadFromCache(private val file: File) {
    operator fun invoke(): String = file.readText(Charsets.UTF_8)
}
