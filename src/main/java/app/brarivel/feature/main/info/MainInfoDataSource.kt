/*
 * Exposes the parsed main info for the current locale as one app-wide shared flow. Each non-null
 * locale is turned into its cache path, and the file there is observed. Every emitted file is
 * parsed into XMLApp, and parse failures are logged and skipped. Sharing starts eagerly in
 * GlobalScope and replays the latest value, so late collectors get it at once.
 */
package app.brarivel.feature.main.info

import android.content.Context
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.datasource.observeFile
import app.brarivel.data.model.XMLApp
import app.brarivel.data.parser.XMLParser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

@Singleton
class MainInfoDataSource @Inject constructor(
    private val context: Context,
    private val xmlParser: XMLParser,
    storageDataSource: StorageDataSource,
) {

    val mainData: SharedFlow<XMLApp> =
        storageDataSource.observeLocale()
            .filterNotNull()
            .map { getMainInfoCacheFilePath(context, it.language) }
            .transformLatest { emitAll(observeFile(it)) }
            .mapNotNull {
                try {
                    it.inputStream().use { stream -> xmlParser.parse(stream) }
                } catch (exception: Exception) {
                    Timber.e(Exception("Failed to parse main info", exception))
                    null
                }
            }
            .shareIn(GlobalScope, SharingStarted.Eagerly, replay = 1)
}
