/*
 * Extension on MainViewModel that only forwards to listenedActivityRepository.syncListenedIds.
 */
package app.ui.navigation

import app.brarivel.ui.main.MainViewModel

suspend fun MainViewModel.tryUpdateListenedIds() {
    listenedActivityRepository.syncListenedIds()
}
