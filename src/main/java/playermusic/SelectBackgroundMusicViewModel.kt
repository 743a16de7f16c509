/*
 * Holds DownloadState for the background music screen and exposes the catalog and the preference
 * storage that helpers use directly.
 */
package playermusic

import viewmodel.BaseViewModel
import kotlin.Unit
import app.content.strapi.StorageDataSource

internal class SelectBackgroundMusicViewModel(
  val repository: MelodyCatalog,
  val storageDataSource: StorageDataSource
) : BaseViewModel<DownloadState, Unit>(
  DownloadState()
) {

  var breathingEnabled: Boolean = false
}
