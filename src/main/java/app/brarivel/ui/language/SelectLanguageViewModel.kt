/*
 * Runs the language picker. On creation it waits for the first non-null stored locale, builds one
 * item per repository locale, marks the exact match as selected and publishes the result on list.
 * Clicking an unselected item shows progress, applies the locale, emits RESTART even if applying
 * fails, and then hides progress. The init coroutine is dispatched to Main rather than run inline,
 * so the injected fields must be set before it resumes.
 */
package app.brarivel.ui.language

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.brarivel.common.capitalize
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.repository.SetLocale
import app.brarivel.data.repository.UserRepository
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.language.model.LanguageEvent
import app.brarivel.ui.language.model.LanguageItem
import app.brarivel.ui.utils.Event

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class SelectLanguageViewModel : BaseViewModel() {
    @Inject
    internal lateinit var setLocale: SetLocale

    @Inject
    protected lateinit var storageDataSource: StorageDataSource

    @Inject
    internal lateinit var userRepository: UserRepository

    private val _list = MutableLiveData<List<LanguageItem>>()
    val list: LiveData<List<LanguageItem>> = _list

    private val _events = MutableLiveData<Event<LanguageEvent>>()
    val events: LiveData<Event<LanguageEvent>> = _events

    /**
     * Holds View visibility constants and starts hidden.
     */
    private val _progressVisibility = MutableLiveData(View.GONE)
    val progressVisibility: LiveData<Int> = _progressVisibility

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // Suspends until storage emits a non-null locale. Only that first value is used, so
            // later changes do not rebuild the list.
            val locale = storageDataSource.observeLocale().filterNotNull().first()
            val list = userRepository.getSortedLocales().map { l ->
                l.toLanguageItem(
                    currentLocale = locale,
                    isSelected = l.language == locale.language && l.country == locale.country
                )
            }
            _list.value = list
        }
    }

    /**
     * name is the locale in its own language, and translatedName uses the default display locale,
     * capitalized with the current locale's rules.
     */
    private fun Locale.toLanguageItem(currentLocale: Locale, isSelected: Boolean): LanguageItem {
        return LanguageItem(
            languageCode = this.language,
            countryCode = this.country,
            name = this.getDisplayName(this).capitalize(this),
            translatedName = this.getDisplayName().capitalize(currentLocale),
            isSelected = isSelected
        )
    }

    fun onLanguageClick(language: LanguageItem) {
        // Tapping the already selected language does nothing.
        if (language.isSelected) return
        viewModelScope.launch {
            _progressVisibility.value = View.VISIBLE
            try {
                try {
                    setLocale(Locale(language.languageCode, language.countryCode))
                } catch (e: Exception) {
                    // Failures are logged and swallowed, so RESTART is still emitted.
                    Timber.e(Exception("Error changing locale", e))
                }
                _events.value = Event(LanguageEvent.RESTART)
            } finally {
                // Runs in finally, so progress is hidden on cancellation as well.
                _progressVisibility.value = View.GONE
            }
        }
    }
}
