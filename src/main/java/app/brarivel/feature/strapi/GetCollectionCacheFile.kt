/*
 * Maps a language and collection to a JSON file inside the app's cache directory.
 */
package app.brarivel.feature.strapi

import android.content.Context
import java.io.File

fun getCollectionCacheFile(context: Context, language: String, collection: String): File = File(context.cacheDir, "strapi/$language/$collection.json")
