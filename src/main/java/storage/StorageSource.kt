package storage

import datasource.StorageDataSource

/**
 * Wraps the data source; nothing else is held or derived here.
 */
class StorageSource(
    val storageDataSource: StorageDataSource
)
