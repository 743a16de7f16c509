/*
 * Drives the session-end screen. It parses the finished session from a saved-state argument and
 * loads the streak, the meditating-now count and any cached daily-quote file once. It then keeps
 * the state current by combining the session's stored rating with the favorites id stream. Each
 * combined emission rebuilds the whole SessionEndState and replaces the current one. close()
 * reports analytics and sends Close as a side effect.
 */
package app.brarivel.sessionend

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.sessionend.SessionType.BREATHING
import app.brarivel.sessionend.SessionType.MEDITATION
import app.brarivel.sessionend.SessionType.STORY
import app.brarivel.ui.session.end.SessionEndData
import com.google.gson.Gson
import app.dailyquote.DailyQuoteStorage
import datasource.StorageDataSource
import files.getFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import app.downloads.FavoritesRepository
import repository.MeditatingNowRepository
import repository.MetricsRepository
import app.data.repository.UserRepository
import app.share.InstagramChecker
import app.streak.CurrentStreakCalculator
import glide.Text
import text.toText
import viewmodel.StateViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts from an empty placeholder flagged as loading, which the first combined emission in init
 * replaces with real content.
 */
class SessionEndViewModel(
    private val currentStreakCalculator: CurrentStreakCalculator,
    private val meditatingNowRepository: MeditatingNowRepository,
    private val dailyQuoteStorage: DailyQuoteStorage,
    private val storageDataSource: StorageDataSource,
    private val metricsRepository: MetricsRepository,
    private val instagramChecker: InstagramChecker,
    private val favoritesRepository: FavoritesRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<SessionEndState, SessionEndAction>(
    SessionEndState(
        imageUrl = "",
        title = "".toText(),
        type = MEDITATION,
        streakInfo = null,
        sessionInfo = null,
        meditatedWithYou = null,
        sessionTitle = "",
        setTitle = "",
        dailyQuoteUrl = null,
        ratingBlock = null,
        isLoading = true,
        canFavoriteAndShare = false,
        isFavourite = false,
    )
) {
    var loadJob: Job? = null

    /**
     * Read from the saved-state entry "sessionEndData", URL-decoded, then parsed by Gson. It is
     * declared above init, so it is already set when the launched load reads it.
     */
    val sessionData: SessionEndData = Gson().fromJson(
        Uri.decode(savedStateHandle.get<String>("sessionEndData")),
        SessionEndData::class.java,
    )

    init {
        viewModelScope.launch {
            // The streak, the meditating-now count, the daily-quote file and the title are read
            // only once. Later rating or favorite emissions reuse these values.
            val streakCount = currentStreakCalculator.calculateStreakCount()
            val meditatingNowSessionCount = meditatingNowRepository.getMeditatingNowSessionCount()
            val dailyQuoteFile = getFile(dailyQuoteStorage.context, dailyQuoteStorage.fileNameProvider.fileName())
            // If no daily-quote file exists, dailyQuoteUrl stays null; otherwise it holds a file
            // URI string.
            val dailyQuoteUri = if (!dailyQuoteFile.exists()) null else Uri.fromFile(dailyQuoteFile)
            // The header title is picked at random once per view model, so it stays the same
            // across rebuilds.
            val title = Text.Resource(
                listOf(
                    R.string.meditationOverview_headerTitle1,
                    R.string.meditationOverview_headerTitle2,
                    R.string.meditationOverview_headerTitle3,
                    R.string.meditationOverview_headerTitle4,
                    R.string.meditationOverview_headerTitle5,
                ).random()
            )

            // combine emits only after both flows have produced a value, and again on each new
            // value from either. The favorite id list is ignored and only triggers a rebuild with
            // a fresh isFavourite lookup.
            combine(
                storageDataSource.getSessionRating(sessionData.meditationLongId).withIndex(),
                favoritesRepository.ids,
            ) { indexedRating, _ ->
                val sessionRating = indexedRating.value
                // A rating already stored when the screen opens (first emission) is not shown
                val ratingBlock = when {
                    // For example, a first emission of null gives RatingBlock(0, true), and a
                    // first emission of 4 gives null. A later emission of 4 gives RatingBlock(4,
                    // false).
                    sessionRating == null -> RatingBlock(0, true)
                    indexedRating.index == 0 || indexedRating.index <= 0 -> null
                    else -> RatingBlock(sessionRating, false)
                }
                SessionEndState(
                    imageUrl = sessionData.imageUrl,
                    title = title,
                    type = sessionData.type,
                    streakInfo = streakCount,
                    sessionInfo = SessionInfo(
                        sessionData.sessionName,
                        when (sessionData.type) {
                            // Breathing sessions reuse the regular subtitle; only stories get the
                            // sleep-story one.
                            MEDITATION -> R.string.meditationOverview_headerRegularSubtitle
                            STORY -> R.string.meditationOverview_headerSleepStorySubtitle
                            BREATHING -> R.string.meditationOverview_headerRegularSubtitle
                        },
                    ),
                    meditatedWithYou = when (sessionData.type) {
                        // Only meditations show the meditating-now count, and likewise only
                        // meditations keep the set title below.
                        MEDITATION -> meditatingNowSessionCount
                        STORY -> null
                        BREATHING -> null
                    },
                    sessionTitle = sessionData.sessionName,
                    setTitle = when (sessionData.type) {
                        MEDITATION -> sessionData.setTitle
                        else -> null
                    },
                    dailyQuoteUrl = dailyQuoteUri?.toString(),
                    ratingBlock = ratingBlock,
                    isLoading = false,
                    canFavoriteAndShare = sessionData.type != BREATHING,
                    isFavourite = favoritesRepository.isFavorite(
                        sessionData.meditationLongId,
                        sessionData.meditationLegacyId,
                    ),
                )
            }.collect { state ->
                updateState { state }
            }
        }
    }

    /**
     * Makes sure PlayerClose is tracked at most once per view model, even when close() is called
     * repeatedly or from several threads.
     */
    private val closeSentMetric = AtomicBoolean(false)

    fun close() {
        loadJob?.cancel()

        if (closeSentMetric.compareAndSet(false, true)) {
            metricsRepository.trackEvent(AnalyticsEvent.PlayerClose)
        }
        // Unlike PlayerClose, ConclusionClosed is tracked on every call, before Close is posted.
        metricsRepository.trackEvent(AnalyticsEvent.ConclusionClosed)
        postSideEffect(SessionEndAction.Close)
    }
}
