/*
 * Gives the path string of that same cache file for a language and collection.
 */
package app.brarivel.feature.strapi

import android.content.Context

fun getCollectionCachePath(context: Context, language: String, collection: String): String = getCollectionCacheFile(context, language, collection).path
