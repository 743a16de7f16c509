/*
 * Loads one dictor for the dialog as soon as the view model is created. It reads the id from saved
 * state and looks it up among all dictors from the data source. It then either posts Close, or
 * logs an analytics event and fills the state.
 */
package syritec

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.brarivel.data.model.AnalyticsEvent

import app.content.strapi.StrapiDataSource
import app.data.repository.MetricsRepository
import viewmodel.StateViewModel
import kotlinx.coroutines.launch

internal class SyriTecViewModel(
    savedStateHandle: SavedStateHandle,
    private val strapiDataSource: StrapiDataSource,
    private val metricsRepository: MetricsRepository,
) : StateViewModel<SyriTecState, SelvaTorAction>(SyriTecState()) {

    /**
     * checkNotNull makes construction fail with IllegalStateException when the id is absent.
     */
    val dictorId: Long = checkNotNull(savedStateHandle.get<Long>("DICTOR_ID_KEY"))

    init {
        viewModelScope.launch {
            val dictors = strapiDataSource.dictors()
            // If ids are duplicated, the first match wins.
            val dictor = dictors.firstOrNull { it.id == dictorId }
            if (dictor == null) {
                // Unknown dictor: ask the screen to close
                postSideEffect(SelvaTorAction.Close)
                return@launch
            }
            metricsRepository.trackEvent(AnalyticsEvent.PlayerDictorDescription(dictor.documentId))
            updateState { state -> state.copy(avatar = dictor.imgAvatar.url, name = dictor.name, description = dictor.description) }
        }
    }
}
