package app.brarivel.navigation

import app.brarivel.ui.main.MainViewModel

// Coroutine body launched by MainViewModel.tryUpdateListenedIds; the result is ignored
suspend fun MainViewModel.updateListenedIds() {
    // Any exception from the sync propagates to the launching coroutine.
    listenedActivityRepository.syncListenedIds()
}
