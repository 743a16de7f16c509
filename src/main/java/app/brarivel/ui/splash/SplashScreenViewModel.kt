/*
 * Decides which screen follows the splash screen and publishes that choice once through events. On
 * creation it calls init, but on a first launch it first waits for the first value of the user
 * repository's ready LiveData. init invokes six enqueue helpers in a fixed order and then computes
 * the event. A completed onboarding leads to the main screen; otherwise the device's preferred
 * languages choose between the language and gender screens, retried with the gentle backoff until
 * a lookup succeeds.
 */
package app.brarivel.ui.splash

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.brarivel.common.asList
import app.brarivel.common.backoff.gentle
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.interactor.HaveContentForLanguage
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.repository.LibraryRepository
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.SetLocale
import app.brarivel.data.repository.UserRepository
import app.brarivel.feature.firebase.performance.cancel
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.splash.model.SplashScreenEvent
import app.brarivel.ui.utils.Event
import app.brarivel.work.EnqueueFetchMainInfo
import app.brarivel.work.EnqueueListenedIdsUpdate
import app.brarivel.work.EnqueueMeditationOfTheDayUpdate
import app.brarivel.work.EnqueueStrapiContentUpdate
import app.brarivel.work.EnqueueSubscriptionDataUpdate
import app.brarivel.work.EnqueueUpdateStreakInfoWorker
import com.google.firebase.perf.metrics.Trace
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashScreenViewModel : BaseViewModel() {

    @Inject protected lateinit var enqueueFetchMainInfo: EnqueueFetchMainInfo
    @Inject internal lateinit var enqueueUpdateStreakInfoWorker: EnqueueUpdateStreakInfoWorker
    @Inject protected lateinit var enqueueListenedIdsUpdate: EnqueueListenedIdsUpdate
    @Inject protected lateinit var enqueueStrapiContentUpdate: EnqueueStrapiContentUpdate
    @Inject protected lateinit var enqueueMeditationOfTheDayUpdate: EnqueueMeditationOfTheDayUpdate
    @Inject protected lateinit var enqueueSubscriptionDataUpdate: EnqueueSubscriptionDataUpdate
    @Inject protected lateinit var haveContentForLanguage: HaveContentForLanguage
    @Inject internal lateinit var setLocale: SetLocale
    @Inject internal lateinit var metricsRepository: MetricsRepository
    @Inject internal lateinit var strapiDataSource: StrapiDataSource
    @Inject internal lateinit var storageDataSource: StorageDataSource
    @Inject internal lateinit var libraryRepository: LibraryRepository
    @Inject internal lateinit var userRepository: UserRepository
    @Inject internal lateinit var contentFirstShowTrace: Trace

    private val _events = MutableLiveData<Event<SplashScreenEvent>>()
    /**
     * Only this class writes _events; screens observe this read-only view.
     */
    internal val events = _events as LiveData<Event<SplashScreenEvent>>

    /**
     * Preferred languages found here are replaced by "ru" before the content check, so these
     * locales use the Russian content.
     */
    private val rusLikeLanguages = listOf(
        "az", "hy", "be", "ka", "kk", "lv", "lt", "md", "tg", "tk", "uz", "uk", "et"
    )

    init {
        // Dispatched rather than run at once, so the members injector has set the fields it reads.
        viewModelScope.launch(Dispatchers.Main) {
            if (storageDataSource.isFirstLaunch()) {
                val ready = userRepository.getReady()
                // The observer removes itself on its first value, so init runs once even if ready
                // emits again; observeForever needs no lifecycle owner.
                ready.observeForever(object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        ready.removeObserver(this)
                        init()
                    }
                })
            } else {
                init()
            }
        }
    }

    private suspend fun getEvent(): Event<SplashScreenEvent> {
        if (storageDataSource.isOnboardingCompleted()) {
            // onboarding completed, so open main screen
            if (!storageDataSource.isOnboardingCompletedTracked()) {
                // The tracked flag stops OnboardingFinished from being reported again on later
                // launches once it has been marked.
                metricsRepository.trackEvent(AmplitudeEvent.OnboardingFinished("restart"))
                storageDataSource.markOnboardingCompletedAsTracked()
            }
            return Event(SplashScreenEvent.START_MAIN)
        } else {
            // The trace is cancelled only on this branch; the main-screen branch leaves it
            // running.
            contentFirstShowTrace.cancel()

            // if onboarding not completed, retry with backoff until the onboarding event is obtained
            val backoff = gentle
            // Resetting before the loop makes the retry wait start from its first step instead of
            // state left by an earlier use of gentle.
            backoff.reset()

            while (currentCoroutineContext().isActive) {
                try {

                    return getOnboardingEvent()
                } catch (exception: Exception) {

                    // Any exception from the language lookup is logged and the loop tries again
                    // after newRetry.
                    Timber.e(Exception("Can't get onboarding event", exception))
                    backoff.newRetry()
                }
            }

            // The loop ends without returning only when the coroutine is no longer active.
            throw IllegalStateException("This place should not be reached")
        }
    }

    private suspend fun getOnboardingEvent(): Event<SplashScreenEvent> {
        // onboarding not shown, so check if we can start onboarding
        val languages = LocaleListCompat.getAdjustedDefault().asList().map { it.language }.map {
            if (it in rusLikeLanguages) "ru" else it
        }.distinct().filter {
            haveContentForLanguage(it)
        }

        // With one content language left there is no choice to offer, so it is applied and gender
        // is asked next; two or more, or none, open the language screen.
        if (languages.size == 1) {
            // The single remaining code becomes the app locale before the gender screen opens.
            val locale = Locale(languages.first())
            setLocale(locale)
            return Event(SplashScreenEvent.START_GENDER)
        } else {
            return Event(SplashScreenEvent.START_LANGUAGE)
        }
    }

    private fun init() {
        // viewModelScope runs on the main thread, so setting _events.value below is allowed
        // without postValue.
        viewModelScope.launch {
            enqueueStrapiContentUpdate()
            enqueueFetchMainInfo()
            enqueueListenedIdsUpdate()
            enqueueMeditationOfTheDayUpdate()
            enqueueUpdateStreakInfoWorker()
            enqueueSubscriptionDataUpdate()

            // The event is set only after all enqueue calls have returned, so a failure in any of
            // them leaves no event.
            _events.value = getEvent()
        }
    }
}
