package player

/**
 * Records the meditation as listened, syncs listened ids, flags the session end, then syncs
 * downloads, in that order.
 */
private suspend fun PlayerViewModel.showSessionEnd() {
    listenedActivityRepository.addListenedId(playerItem.meditationLongId)
    listenedActivityRepository.syncListenedIds()
    contentRepository.setSessionEnd(true)
    downloadManager.syncDownloads()
}
