/*
 * Turns a local File into an image fetch result: Factory builds one fetcher per File, and load
 * returns a buffered source over that path, read from disk, with a MIME type looked up from the
 * extension.
 */
package app.media

import android.webkit.MimeTypeMap
import image.decode.BufferedImageSource
import image.decode.DataSource
import image.request.Options
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

internal class FileImageSource(val file: File) : Fetcher {
    /**
     * The extension is the text after the last dot, so a.tar.gz gives gz.
     */
    override suspend fun load(): FetchResult = SourceResult(
        source = BufferedImageSource(file.toOkioPath(), FileSystem.SYSTEM, null, null),
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.name.substringAfterLast('.', "")),
        dataSource = DataSource.DISK
    )

    class Factory : Fetcher.Factory<File> {
        override fun create(data: File, options: Options): Fetcher = FileImageSource(data)
    }
}
