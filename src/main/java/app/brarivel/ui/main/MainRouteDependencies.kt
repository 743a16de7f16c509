package app.brarivel.ui.main

import app.data.source.StorageDataSource
import app.main.recovery.RecoveryTabResolver

/**
 * preferences may be null, so consumers must handle an absent RecoveryTabResolver.
 */
class MainRouteDependencies(
    val storageDataSource: StorageDataSource,
    val preferences: RecoveryTabResolver?,
)
