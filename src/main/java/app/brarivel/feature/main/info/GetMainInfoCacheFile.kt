/*
 * Builds the cache path main_info/<language>/data.xml under the app cache directory.
 */
package app.brarivel.feature.main.info

import android.content.Context
import java.io.File

fun getMainInfoCacheFilePath(context: Context, language: String) =
    File(context.cacheDir, "main_info/$language/data.xml").path
