/*
 * Wraps a StorageDataSource as a public property and adds no behavior.
 */
package storage

import app.content.strapi.StorageDataSource

class StorageSource(
    val storageDataSource: StorageDataSource
)
