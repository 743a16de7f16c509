/*
 * Prepares the first-lesson screen lazily. Reading any of the three LiveData runs the start block
 * once. That block sets the description at once, from a string plus the stored goal's name. It
 * then launches a coroutine that loads the first lesson, puts the goal name into every meditation
 * subtitle, and flags whether the goal is sleep.
 */
package app.brarivel.ui.onboarding.firstlesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.MeditationGoal
import app.brarivel.data.model.XMLSet
import app.brarivel.data.repository.LibraryRepository
import app.brarivel.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingFirstLessonViewModel : BaseViewModel() {

    @Inject lateinit var libraryRepository: LibraryRepository
    @Inject lateinit var storageDataSource: StorageDataSource

    private val _set = MutableLiveData<XMLSet?>()
    /**
     * The getter touches start so the first read of any exposed LiveData runs the loading; later
     * reads only return the same LiveData.
     */
    val set: LiveData<XMLSet?> get() = _set.also { start }

    private val _description = MutableLiveData<String?>()
    val description: LiveData<String?> get() = _description.also { start }

    private val _isForceSleepStories = MutableLiveData(false)
    val isForceSleepStories: LiveData<Boolean> get() = _isForceSleepStories.also { start }

    /**
     * The lazy block runs at most once per ViewModel; description is set synchronously here, while
     * set and the sleep flag arrive only after the coroutine finishes.
     */
    private val start by lazy {
        // With no stored goal the let yields null and orEmpty drops the goal part, leaving the
        // second text, a space and a period.
        _description.value = context.getString(R.string.onboarding_final_secondText) + " " + storageDataSource.getGoal()?.let { context.getString(it.localizedName).lowercase() }.orEmpty() + "."
        viewModelScope.launch {
            var set = libraryRepository.getFirstLesson()
            val goal = storageDataSource.getGoal()
            // Without a goal the loaded lesson is published unchanged.
            goal?.let { goal ->
                set = set.copy(
                    meditations = set.meditations.map { meditation ->
                        meditation.copy(subtitle = context.getString(goal.localizedName))
                    }
                )
            }
            _set.value = set
            // False both for a missing goal and for any goal other than SLEEP.
            _isForceSleepStories.value = goal == MeditationGoal.SLEEP
        }
    }
}
