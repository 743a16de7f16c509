/*
 * Wraps a StorageDataSource and exposes it as a public property.
 */
package app.storage

import app.content.strapi.StorageDataSource

class StorageRepository(val storageDataSource: StorageDataSource)
