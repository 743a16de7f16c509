/*
 * Groups the storage data source with a recovery tab resolver. The resolver is nullable, so users
 * must handle its absence.
 */
package app.brarivel.ui.main

import app.content.strapi.StorageDataSource
import app.main.recovery.RecoveryTabResolver

class MainRouteDependencies(
    val storageDataSource: StorageDataSource,
    val preferences: RecoveryTabResolver?,
)
