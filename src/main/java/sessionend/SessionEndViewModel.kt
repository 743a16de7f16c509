/*
 * Builds the screen state shown after a meditation, sleep story or breathing session finishes,
 * starting from session data passed as JSON in the saved state. The init block starts several
 * coroutines: two fill private state flows for the quote page and review block, one may raise a
 * course-completed banner after a delay, and one combines those flows with ratings, favorites and
 * guest-pass availability into a full SessionEndState. Each combined emission replaces the whole
 * state. close() records analytics and posts a dismiss effect.
 */
package sessionend

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.ui.session.end.SessionEndData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import viewmodel.BaseViewModel
import app.downloads.FavoritesRepository
import app.downloads.UserCountLoader
import app.downloads.AnalyticsTracker
import app.downloads.UserRepository
import app.review.ReviewChecker
import streak.StreakCountCalculator
import dailyquote.QuoteCache
import dailyquote.DailyQuoteSyncer
import loader.DataLoader
import share.InstagramChecker
import app.content.strapi.StorageDataSource
import strapi.StrapiFileService
import referral.ObserveGuestPassAvailability
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.brarivel.navigation.UiText

/**
 * The constructor's state is only a placeholder with empty strings and nulls, and the screen shows
 * it until the combined flow in init first emits.
 */
class SessionEndViewModel(
    private val streakRepository: StreakCountCalculator,
    private val meditatingNowRepository: UserCountLoader,
    private val coverImageStore: StrapiFileService,
    val dailyQuoteSyncer: DailyQuoteSyncer,
    private val applicationScope: CoroutineScope,
    val storageDataSource: StorageDataSource,
    val metricsRepository: AnalyticsTracker,
    val instagramChecker: InstagramChecker,
    val favoritesRepository: FavoritesRepository,
    val userRepository: UserRepository,
    private val subscriptionChecker: ReviewChecker,
    private val dictorRepository: DataLoader,
    subscriptionUpdateChecker: ObserveGuestPassAvailability,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SessionEndState, SessionEndEffect>(
    SessionEndState(
        imageUrl = "",
        title = UiText.LabelText(""),
        type = SessionType.MEDITATION,
        streakInfo = null,
        sessionInfo = null,
        meditatedWithYou = null,
        sessionTitle = "",
        setTitle = "",
        dailyQuoteUrl = null,
        isLoading = false
    )
) {

    private var job: Job? = null
    /**
     * The saved state must hold a URI-encoded JSON string under "sessionEndData", and it is
     * decoded and parsed once per ViewModel.
     */
    val sessionEndData: SessionEndData =
        Gson().fromJson(Uri.decode(savedStateHandle["sessionEndData"]), SessionEndData::class.java)

    /**
     * These three flows start with a value, so they never hold back the combine below while their
     * loaders are still running.
     */
    private val authorInfo = MutableStateFlow<ReviewBlock?>(null)
    private val completedCourseBannerShown = MutableStateFlow(false)
    private val avatarUri = MutableStateFlow<String?>(null)
    /**
     * Guards PlayerClose so it is sent at most once per ViewModel, while ConclusionClosed is sent
     * on every close() call.
     */
    private val playerCloseSent = AtomicBoolean(false)

    init {
        viewModelScope.launch { avatarUri.value = getCachedAvatarUri() }
        viewModelScope.launch { authorInfo.value = getAuthorInfo() }
        // The flag lives in SavedStateHandle, so a ViewModel recreated for the same screen does
        // not raise the banner again.
        val isCompleteCourseShown = savedStateHandle.get<Boolean>("completedCoursePopupShown") == true
        if (sessionEndData.completedCourse != null && !isCompleteCourseShown) {
            // The flag is written before the delayed launch, so a recreation during the 1.5 second
            // wait skips the banner and its BannerShown event.
            savedStateHandle["completedCoursePopupShown"] = true
            viewModelScope.launch {
                delay(1_500)
                completedCourseBannerShown.value = true
                metricsRepository.trackEvent(
                    AnalyticsEvent.BannerShown(AnalyticsEvent.BannerType.MILESTONE_COURSE_COMPLETED)
                )
            }
        }
        viewModelScope.launch {
            // Streak and user count load one after the other and only once, so no combined state
            // is emitted until both calls return.
            val streakInfo = streakRepository.currentStreakCount()
            val userCount = meditatingNowRepository.loadUserCount()
            // The header is picked once per ViewModel, so the title stays the same across every
            // later emission of the combined flow.
            val headerTitle = listOf(
                R.string.meditationOverview_headerTitle1,
                R.string.meditationOverview_headerTitle2,
                R.string.meditationOverview_headerTitle3,
                R.string.meditationOverview_headerTitle4,
                R.string.meditationOverview_headerTitle5
            ).random()
            val title = UiText.EmojiIcon(headerTitle)
            val ratingKey = sessionEndData.meditationLongId
            // combine waits until each source has emitted once, so the first full state also waits
            // on the rating preference and the favorites flow. The favorites value itself is
            // ignored; it only triggers a new state, and isFavorite is read again each time.
            val sessionState = combine(
                storageDataSource.ratingsPrefs.observePreferenceChanges(ratingKey) {
                    if (contains(ratingKey)) getInt(ratingKey, 0) else null
                }.withIndex(),
                favoritesRepository.favorites,
                authorInfo,
                completedCourseBannerShown,
                avatarUri
            ) { rating, _, reviewBlock, isBannerShown, dailyQuoteUrl ->
                val ratingValue = rating.value
                // No rating yet asks for one; a rating is shown only when it arrives after the first emission
                val ratingBlock = when {
                    // For example, a rating of 4 stored before the screen opened arrives at index
                    // 0 and gives no block, while a rating of 5 set later arrives at index 1 and
                    // gives RatingBlock(5, false).
                    ratingValue == null -> RatingBlock(0, true)
                    rating.index > 0 -> RatingBlock(ratingValue, false)
                    else -> null
                }
                // Breathing shares the regular subtitle, and only sleep stories get their own.
                val subtitle = when (sessionEndData.type) {
                    SessionType.MEDITATION -> R.string.meditationOverview_headerRegularSubtitle
                    SessionType.SLEEP_STORY -> R.string.meditationOverview_headerSleepStorySubtitle
                    SessionType.BREATHING -> R.string.meditationOverview_headerRegularSubtitle
                }
                // The user count and set title are shown only for meditations, and favoriting and
                // sharing are turned off only for breathing.
                val isMeditation = sessionEndData.type == SessionType.MEDITATION
                SessionEndState(
                    imageUrl = sessionEndData.imageUrl,
                    title = title,
                    type = sessionEndData.type,
                    streakInfo = streakInfo,
                    sessionInfo = SessionInfo(subtitle, sessionEndData.meditationTitle),
                    meditatedWithYou = if (isMeditation) userCount else null,
                    sessionTitle = sessionEndData.meditationTitle,
                    setTitle = if (isMeditation) sessionEndData.setTitle else null,
                    dailyQuoteUrl = dailyQuoteUrl,
                    ratingBlock = ratingBlock,
                    reviewBlock = reviewBlock,
                    canFavoriteAndShare = sessionEndData.type != SessionType.BREATHING,
                    isFavourite = favoritesRepository.isFavorite(
                        sessionEndData.meditationLongId,
                        sessionEndData.meditationLegacyId
                    ),
                    completedCourse = sessionEndData.completedCourse,
                    isCompletedCoursePopupVisible = isBannerShown
                )
            }
            // collect does not return while its sources stay live, so this coroutine runs until
            // viewModelScope is cancelled.
            combine(
                sessionState,
                subscriptionUpdateChecker.observe()
            ) { state, isGuestPassAvailable ->
                state.copy(isGuestPassAvailable = isGuestPassAvailable)
            }.collect {
                updateState { it }
            }
        }
    }

    /**
     * Returns the cached daily quote page as a file URI string if it is still fresh. Otherwise it
     * syncs once and checks again, and returns null if the file is still missing or stale.
     */
    private suspend fun getCachedAvatarUri(): String? {
        fun validCachedFile(): Uri? {
            val cacheFile = QuoteCache.pageCacheFile(
                coverImageStore.context,
                coverImageStore.storageDataSource.resolveEffectiveLanguage()
            )
            val now = System.currentTimeMillis()
            // Fresh means lastModified plus maxAgeMillis is still after now. With a max age of
            // 1000 ms, a file written 400 ms ago is fresh and one written 1500 ms ago is not.
            return if (cacheFile.exists() && cacheFile.lastModified() + QuoteCache.maxAgeMillis > now) {
                Uri.fromFile(cacheFile)
            } else {
                null
            }
        }

        validCachedFile()?.let { return it.toString() }
        // Refresh the cached page and check again once done
        applicationScope.launch {
            dailyQuoteSyncer.fetchDailyQuote()
        }.join()
        return validCachedFile()?.toString()
    }

    private suspend fun getAuthorInfo(): ReviewBlock? {
        // When no review should be requested, authorInfo stays null and the state has no review
        // block.
        if (!subscriptionChecker.shouldRequestReview()) return null
        val dictors = dictorRepository.strapiDataSource.getDictors()
        // Looks for the dictor whose id equals the set's long id and falls back to the first one.
        // An empty list gives ReviewBlock(null, null).
        val dictor = dictors.firstOrNull { it.longId == sessionEndData.setLongId } ?: dictors.firstOrNull()
        return ReviewBlock(
            dictor?.name,
            dictor?.image?.takeIf { it.isNotEmpty() }
        )
    }

    fun close() {
        job?.cancel()
        if (playerCloseSent.compareAndSet(false, true)) {
            metricsRepository.trackEvent(
                AnalyticsEvent.PlayerClose
            )
        }
        metricsRepository.trackEvent(
            AnalyticsEvent.ConclusionClosed
        )
        // The dismiss effect is posted only after both analytics events have been tracked.
        postSideEffect(SessionEndEffect.Close)
    }

    /** Called once by the screen: refreshes the daily quote and asks for an app review when due. */
    fun init() {
        job = viewModelScope.launch {
            launch { loadDailyQuoteUrl() }
            checkAppReviewNeeded()
        }
    }

    fun onCloseClick() = close()

    fun onShareClick() {
        // Both the quote and the session image must be there; otherwise nothing is tracked or posted.
        val quoteUrl = value.dailyQuoteUrl ?: return
        metricsRepository.trackEvent(AnalyticsEvent.SharingShown("conclusion", null))
        postSideEffect(SessionEndEffect.ShareDailyQuote(quoteUrl, value.imageUrl, instagramChecker.isInstagramInstalled()))
    }

    fun onShareSessionClick() = ShowSharingAction(this)()

    fun onGuestPassClick() = GuestPassAction(this)()

    fun onFavouriteClick() = ToggleFavoriteAction(this)()

    fun onRatingStarClick(stars: Int) = SessionEndFunctionAdapter(0, this)(stars)

    fun onRatingButtonClick() = SessionEndRatingFunction(0, this)()

    /** The rating screen closed without saving: the stars are emptied and can be picked again. */
    fun onRatingClose() = updateState { value.copy(ratingBlock = RatingBlock(0, true)) }

    fun onWriteReviewClick() = postSideEffect(SessionEndEffect.OpenStoreReview)

    fun onCompletedCourseShareClick() {
        val course = sessionEndData.completedCourse ?: return
        completedCourseBannerShown.value = false
        metricsRepository.trackEvent(
            AnalyticsEvent.BannerAnswer(AnalyticsEvent.BannerType.MILESTONE_COURSE_COMPLETED, AnalyticsEvent.BannerAnswerType.SHARE_PROGRESS)
        )
        postSideEffect(SessionEndEffect.ShareCompletedCourse(course, instagramChecker.isInstagramInstalled()))
    }

    fun onCompletedCourseNotNowClick() {
        completedCourseBannerShown.value = false
        metricsRepository.trackEvent(
            AnalyticsEvent.BannerAnswer(AnalyticsEvent.BannerType.MILESTONE_COURSE_COMPLETED, AnalyticsEvent.BannerAnswerType.NOT_NOW)
        )
    }

    fun onCompletedCoursePopupDismiss() {
        completedCourseBannerShown.value = false
    }
}
