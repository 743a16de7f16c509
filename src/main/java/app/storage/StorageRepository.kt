/*
 * Wraps a StorageDataSource and exposes it as a public property.
 */
package app.storage

class StorageRepository(val storageDataSource: StorageDataSource)
