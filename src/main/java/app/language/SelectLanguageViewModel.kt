/*
 * Builds the language list and tracks language switches. On creation it loads the user's regions
 * once, then rebuilds the rows whenever the effective language or the coordinator's switch status
 * emits. LanguageSelectedHandler sets selectedLanguage before starting a switch, and the collector
 * clears it once that switch fails.
 */
package app.language

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.language2.LanguageSwitchCoordinator
import app.language2.LanguageSwitchStatus
import app.language2.RegionMetadataProvider
import app.language2.languageCode
import app.language2.countryCode
import app.language2.nativeName
import app.language2.systemLocalizedName
import app.downloads.UserRepository
import app.content.strapi.StorageDataSource
import viewmodel.BaseViewModel

/**
 * Вью-модель для отображения списка языков и смены выбранного языка
 */
class SelectLanguageViewModel(
    private val userRepository: UserRepository,
    private val storageDataSource: StorageDataSource,
    val languageSwitchCoordinator: LanguageSwitchCoordinator
) : BaseViewModel<SelectLanguageState, LanguageEvent>(SelectLanguageState()) {

    /**
     * Loaded once in init; later emissions reuse it, so the set of rows never changes after load,
     * only their flags.
     */
    private var userState: List<RegionMetadataProvider> = emptyList()
    /**
     * Target of the switch started from this screen. When null, status changes only refresh the
     * list.
     */
    var selectedLanguage: RegionMetadataProvider? = null

    init {
        viewModelScope.launch {
            userState = userRepository.availableLocales(false)

            // combine waits until both flows have emitted, then fires on every change of either,
            // pairing the latest values.
            combine(
                storageDataSource.appLanguage,
                languageSwitchCoordinator.stateFlow
            ) { effectiveCode, status -> effectiveCode to status }
                .collect { (effectiveCode, status) ->
                    // Обновляем список языков
                    updateState {
                        val current = this
                        val items = userState.map {
                            // Exact code match: with effective code de, only rows whose
                            // languageCode is de are marked, regardless of countryCode.
                            LanguageItem(
                                languageCode = it.languageCode,
                                countryCode = it.countryCode,
                                name = it.nativeName,
                                translatedName = it.systemLocalizedName,
                                isSelected = effectiveCode == it.languageCode
                            )
                        }.toPersistentList()

                        // isSwitching is true only while status is SwitchInProgress; Idle,
                        // Completed and Failed clear it.
                        current.copy(
                            items = items,
                            isSwitching = status is LanguageSwitchStatus.SwitchInProgress
                        )
                    }

                    // Проверка статуса переключения
                    val selected = selectedLanguage
                    if (selected != null) {
                        when (status) {
                            LanguageSwitchStatus.Idle -> {
                                // Idle with a pending target drops it, so a stale selection cannot
                                // match a later Failed.
                                selectedLanguage = null
                            }

                            is LanguageSwitchStatus.Failed -> {
                                if (status.target == selected) {
                                    selectedLanguage = null
                                    // Resetting Failed to Idle emits again through combine;
                                    // selectedLanguage is already null, so that pass only
                                    // refreshes the rows.
                                    languageSwitchCoordinator.publishIfCurrent(languageSwitchCoordinator.transactionCounter.get(), LanguageSwitchStatus.Idle)
                                    postSideEffect(LanguageEvent.ShowSwitchError.INSTANCE)
                                }
                            }

                            is LanguageSwitchStatus.SwitchInProgress, LanguageSwitchStatus.Completed -> {
                                // ждём завершения
                            }
                        }
                    }
                }
        }
    }
}
