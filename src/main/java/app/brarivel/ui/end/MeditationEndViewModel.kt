/*
 * Drives the screen shown after a meditation session. A coroutine started in init loads the daily
 * quote URI, the streak count, the subscription and reminder flags, the session count and a
 * "meditating now" line with a bold count. It also copies the finished item's title, subtitle and
 * image from the saved-state "data" argument into LiveData. User actions become Event values on
 * events, which the UI observes to navigate. onBackPressed and onResume share
 * firstSessionFlowState, which moves a user with no prior sessions from reminders to subscription
 * to Finish over successive resumes.
 */
package app.brarivel.ui.end

import android.app.Activity
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.repository.MeditatingNowRepository
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.RatingRepository
import app.brarivel.data.repository.RemindersRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.feature.daily_quote.GetDailyQuoteUri
import app.brarivel.feature.streak.GetStreakCount
import app.brarivel.feature.subscription.HasSubscription
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.end.model.FirstSessionFlowState
import app.brarivel.ui.end.model.MeditationData
import app.brarivel.ui.end.model.MeditationEndEvent
import app.brarivel.ui.utils.Event
import java.text.NumberFormat
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeditationEndViewModel(private val stateHandle: SavedStateHandle) : BaseViewModel() {

    @Inject
    lateinit var getStreakCount: GetStreakCount

    @Inject
    lateinit var ratingRepository: RatingRepository

    @Inject
    lateinit var remindersRepository: RemindersRepository

    @Inject
    lateinit var storageDataSource: StorageDataSource

    @Inject
    lateinit var getDailyQuoteUri: GetDailyQuoteUri

    @Inject
    lateinit var hasSubscription: HasSubscription

    @Inject
    internal lateinit var userRepository: UserRepository

    @Inject
    lateinit var meditatingNowRepository: MeditatingNowRepository

    @Inject
    lateinit var metricsRepository: MetricsRepository

    private val _strikeCount = MutableLiveData<Int>()
    val strikeCount: LiveData<Int> = _strikeCount

    private val _subscriptionBlockVisible = MutableLiveData<Boolean>()
    val subscriptionBlockVisible: LiveData<Boolean> = _subscriptionBlockVisible

    private val _remindersBlockVisible = MutableLiveData<Boolean>()
    val remindersBlockVisible: LiveData<Boolean> = _remindersBlockVisible

    private val _events = MutableLiveData<Event<MeditationEndEvent>>()
    val events: LiveData<Event<MeditationEndEvent>> = _events

    private val _meditatingNowText = MutableLiveData<CharSequence>()
    val meditatingNowText: LiveData<CharSequence> = _meditatingNowText

    private val _quoteUri = MutableLiveData<Uri>()
    val quoteUri: LiveData<Uri> = _quoteUri

    private val _velteLinMeditationTitle = MutableLiveData<String>()
    val velteLinMeditationTitle: LiveData<String> = _velteLinMeditationTitle

    private val _velteLinMeditationSubtitle = MutableLiveData<String>()
    val velteLinMeditationSubtitle: LiveData<String> = _velteLinMeditationSubtitle

    private val _velteLinPictureUrl = MutableLiveData<String>()
    val velteLinPictureUrl: LiveData<String> = _velteLinPictureUrl

    private val _velteLinStars = MutableLiveData<Int>()
    val velteLinStars: LiveData<Int> = _velteLinStars

    private val _canVelteLin = MutableLiveData<Boolean>()
    val canVelteLin: LiveData<Boolean> = _canVelteLin

    /**
     * Defaults to false when the argument is absent, which selects the non-onboarding branch of
     * onBackPressed.
     */
    private val onboarding: Boolean = stateHandle.get<Boolean>("onboarding") ?: false

    /**
     * Required argument: the !! throws during construction if the saved state holds no "data"
     * entry, and init and both velteLin events read from it.
     */
    private val data: MeditationData = stateHandle.get<MeditationData>("data")!!

    /**
     * Stays 0 until the init coroutine reaches getSessionsCount, so a back press before then, or
     * after an earlier step in init has thrown, takes the first-session reminders branch.
     */
    private var sessionsCount: Long = 0

    /**
     * Only onBackPressed sets REMINDERS_SHOWN, and onResume advances the state from there; in IDLE
     * onResume does nothing.
     */
    private var firstSessionFlowState = FirstSessionFlowState.IDLE

    private val numberFormat = NumberFormat.getNumberInstance()

    /**
     * Prints any exception from the launches that include it rather than letting it reach the
     * thread's uncaught handler; the failing coroutine still stops, so later steps in it never
     * run.
     */
    @Suppress("ObjectLiteralToLambda")
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    init {
        // Runs on the main dispatcher because LiveData .value setters must be called on the main
        // thread; the steps run in order, so one throwing call leaves every later LiveData unset.
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            _quoteUri.value = getDailyQuoteUri()
            _strikeCount.value = getStreakCount()
            _subscriptionBlockVisible.value = !hasSubscription()
            _remindersBlockVisible.value = !remindersRepository.areRemindersEnabled()

            sessionsCount = userRepository.getSessionsCount()

            val meditatingNow = meditatingNowRepository.getUsers().toInt()
            val usersCount = numberFormat.format(meditatingNow)
            // Builds "<count> <plural noun>\n<header>"; the plural form is chosen from the raw
            // count, while the shown number uses the locale's digit grouping.
            val text = usersCount +
                    " ${context.resources.getQuantityString(R.plurals.people_plural, meditatingNow)}\n" +
                    context.getString(R.string.meditationOverview_headerMeditatedWithYou)
            // Bolds only the formatted count: for 1234 users in a US locale usersCount is "1,234",
            // so the span covers indices 0 until 5, and INCLUSIVE_EXCLUSIVE grows it only for text
            // inserted at its start.
            val spannedText = SpannableStringBuilder(text)
                .apply { setSpan(StyleSpan(Typeface.BOLD), 0, usersCount.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
            _meditatingNowText.value = spannedText

            _velteLinMeditationTitle.value = data.playerItem.title
            _velteLinMeditationSubtitle.value = data.playerItem.subtitle
            _velteLinPictureUrl.value = data.playerItem.image
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Records the close metric once, when the ViewModel is cleared, not on each back press.
        metricsRepository.trackEvent(AmplitudeEvent.ConclusionClosed)
    }

    fun onBackPressed(activity: Activity) {
        // Outside onboarding the rating prompt is tried first. A returning user (sessionsCount >
        // 0) then finishes, while a first-time user goes to reminders and the flow state is set
        // for the next onResume.
        if (!onboarding) {
            ratingRepository.tryToShowRateIfNeeded(activity)
            if (sessionsCount > 0) {
                _events.value = Event(MeditationEndEvent.Finish)
            } else {
                _events.value = Event(MeditationEndEvent.StartReminders)
                firstSessionFlowState = FirstSessionFlowState.REMINDERS_SHOWN
            }
        } else {
            _events.value = Event(MeditationEndEvent.StartMain)
        }
    }

    fun onEnableRemindersClick() {
        _events.value = Event(MeditationEndEvent.StartReminders)
    }

    fun onQuoteShareClick() {
        // Ignored until the init coroutine has stored a quote URI, so the share event is never
        // sent without one.
        if (quoteUri.value != null) {
            _events.value = Event(MeditationEndEvent.QuoteShare)
        }
    }

    fun onVelteLinClick() {
        // Emits without stars; onRatingSelected sends the same fields plus the chosen stars.
        _events.value = Event(MeditationEndEvent.StartVelteLin(
            data.playerItem,
            data.selectedAudio,
            data.selectedDictor,
            data.dictorName
        ))
    }

    fun onRatingSelected(stars: Int) {
        _events.value = Event(
            MeditationEndEvent.StartVelteLin(
                data.playerItem,
                data.selectedAudio,
                data.selectedDictor,
                dictorName = data.dictorName,
                stars
            )
        )

        // After 300 ms the star value is reset to 0. postValue is used because TimerTask.run
        // executes on the Timer's own background thread, and cancel ends that thread after the
        // single run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                _velteLinStars.postValue(0)
                timer.cancel()
            }
        }, 300)
    }

    fun onResume() {
        // Each resume advances one step. REMINDERS_SHOWN checks the subscription and either opens
        // subscription, moving to SUBSCRIPTION_SHOWN, or finishes. SUBSCRIPTION_SHOWN finishes and
        // returns to IDLE.
        when (firstSessionFlowState) {
            FirstSessionFlowState.REMINDERS_SHOWN -> {
                // No dispatcher is given, so viewModelScope's main dispatcher runs this and the
                // .value setters are allowed; the state changes only after hasSubscription()
                // returns.
                viewModelScope.launch(errorHandler) {
                    if (!hasSubscription()) {
                        _events.value = Event(MeditationEndEvent.StartSubscription)
                        firstSessionFlowState = FirstSessionFlowState.SUBSCRIPTION_SHOWN
                    } else {
                        firstSessionFlowState = FirstSessionFlowState.IDLE
                        _events.value = Event(MeditationEndEvent.Finish)
                    }
                }
            }
            FirstSessionFlowState.SUBSCRIPTION_SHOWN -> {
                // Reset before emitting so a later resume does not finish again.
                firstSessionFlowState = FirstSessionFlowState.IDLE
                _events.value = Event(MeditationEndEvent.Finish)
            }
            else -> {}
        }
    }

    fun onSaveMoodClick() {
        // The carousel opens until storage reports it as shown; after that the mood tracker opens
        // directly.
        if (storageDataSource.isMoodCarouselShown()) {
            _events.value = Event(MeditationEndEvent.StartMoodTracker)
        } else {
            _events.value = Event(MeditationEndEvent.StartMoodCarousel)
        }
    }

    /**
     * Stores the stars for the UI and turns canVelteLin off.
     */
    fun onSessionRated(starsCount: Int) {
        _velteLinStars.value = starsCount
        _canVelteLin.value = false // don't show after proper rate
    }

    fun onSubscribeClick() {
        // Tracks the purchase tap before opening subscription, so the metric is sent even if
        // navigation fails.
        metricsRepository.trackEvent(AmplitudeEvent.ConclusionPurchase)
        _events.value = Event(MeditationEndEvent.StartSubscription)
    }
}
