/*
 * Builds the language list for the selection screen and watches the coordinator for switch
 * outcomes. On start it loads the user's languages once. It then merges the effective language
 * with the coordinator state, rebuilding the rows and the switching flag on every emission. When a
 * failure matches the switch recorded in pendingLanguageSwitch, it resets the failure and posts
 * ShowSwitchError.
 */
package language

import androidx.lifecycle.viewModelScope
import app.content.strapi.StorageDataSource
import app.data.repository.UserRepository
import app.language2.countryCode
import app.language2.nativeName
import app.language2.systemLocalizedName
import languageswitch.LanguageSwitchCoordinator
import languageswitch.LanguageSwitchState
import languageswitch.LanguageTransaction
import viewmodel.StateViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectLanguageViewModel(
    val userRepository: UserRepository,
    val storageDataSource: StorageDataSource,
    val languageSwitchCoordinator: LanguageSwitchCoordinator,
) : StateViewModel<SelectLanguageState, SwitchState>(SelectLanguageState()) {

    /**
     * Loaded once in init; later emissions reuse this list, so it is never refreshed while the
     * view model lives.
     */
    internal var userState: List<LanguageTransaction> = emptyList()
    /**
     * Only a Failed state whose target equals this value produces an error. Idle clears it, and
     * while it is null, switch states are ignored after the rows update.
     */
    internal var pendingLanguageSwitch: LanguageTransaction? = null

    init {
        viewModelScope.launch {
            userState = userRepository.getUserState(false)
            // combine emits once both flows have emitted a value, then again each time either one
            // changes.
            combine(
                storageDataSource.effectiveLanguage,
                languageSwitchCoordinator.stateFlow,
            ) { language, switchState ->
                language to switchState
            }.collect { (language, switchState) ->
                updateState {
                    copy(
                        items = userState.map { LanguageItem(it.language, it.countryCode, it.nativeName, it.systemLocalizedName, it.language == language) }.toImmutableList(),
                        isSwitching = switchState is LanguageSwitchState.Switching,
                    )
                }
                val pendingSwitch = pendingLanguageSwitch ?: return@collect
                when (switchState) {
                    is LanguageSwitchState.Switching -> Unit
                    is LanguageSwitchState.Failed -> {
                        // Only report the failure of the switch this screen started
                        if (switchState.target == pendingSwitch) {
                            pendingLanguageSwitch = null
                            // Resets to Idle only if the state is still Failed, so a newer state
                            // set in the meantime is left intact.
                            languageSwitchCoordinator.state.update {
                                if (it is LanguageSwitchState.Failed) LanguageSwitchState.Idle else it
                            }
                            postSideEffect(SwitchState.ShowSwitchError)
                        }
                    }
                    is LanguageSwitchState.Idle -> {
                        pendingLanguageSwitch = null
                    }
                }
            }
        }
    }

}
