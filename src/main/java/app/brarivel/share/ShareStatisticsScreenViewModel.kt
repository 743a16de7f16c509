package app.brarivel.share

import viewmodel.StateViewModel
import app.downloads.AnalyticsTracker
import app.share.InstagramChecker
import app.share.PrefetchStoryBackgroundUseCase
import app.share.SaveShareImageUseCase
import app.share.ShareStorageRepository

/**
 * Collaborators are public so InstagramStoryClickCoroutine can reach them; state starts at
 * ShareStatisticsState.DEFAULT.
 */
class ShareStatisticsScreenViewModel(
    val source: SaveShareImageUseCase,
    val prefetchUseCase: PrefetchStoryBackgroundUseCase,
    val imageSaver: InstagramChecker,
    val router: ShareStorageRepository,
    val metricsRepository: AnalyticsTracker
) : StateViewModel<ShareStatisticsState, ShareStatisticsEffect>(ShareStatisticsState.DEFAULT)
