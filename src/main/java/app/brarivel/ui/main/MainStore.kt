/*
 * Holds a storage data source and an optional recovery plan resolver for the main screen.
 */
package app.brarivel.ui.main

import recovery.RecoveryPlanResolver
import app.content.strapi.StorageDataSource

class MainStore(
    val storageDataSource: StorageDataSource,
    val settings: RecoveryPlanResolver?,
)
