/*
 * Holds an Android context and a storage data source and declares no behavior.
 */
package app.dailyquote

import android.content.Context

import app.content.strapi.StorageDataSource

class DailyQuoteStorage(
    private val context: Context,
    private val storageDataSource: StorageDataSource,
)
