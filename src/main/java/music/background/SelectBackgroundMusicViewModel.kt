/*
 * A state-holding view model for choosing background music, exposing the catalog and storage that
 * the loading extension reads.
 */
package music.background

import viewmodel.StateViewModel
import app.content.strapi.StorageDataSource

internal class SelectBackgroundMusicViewModel(
    val config: MusicCatalog,
    val storageDataSource: StorageDataSource
) : StateViewModel<BackgroundMusicScreenState, Unit>(BackgroundMusicScreenState()) {
    internal var isVolumeSet = false
}
