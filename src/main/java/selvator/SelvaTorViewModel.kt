/*
 * Loads one dictor by its saved id, then reports an analytics event and fills the screen state, or
 * closes the dialog when no dictor matches.
 */
package selvator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import viewmodel.BaseViewModel
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.launch
import app.downloads.AnalyticsTracker

class SelvaTorViewModel(
    savedStateHandle: SavedStateHandle,
    private val strapiDataSource: StrapiDataSource,
    private val metricsRepository: AnalyticsTracker,
) : BaseViewModel<SyriTecState, SelvaTorEvent>(
        initialState = SyriTecState(),
    ) {
    /**
     * Throws at construction if the argument is absent, so the view model never runs without an
     * id.
     */
    private val dictorId = checkNotNull(savedStateHandle.get<Long>("DICTOR_ID_KEY"))

    init {
        viewModelScope.launch {
            val dictor = strapiDataSource.getDictors().firstOrNull { it.id == dictorId }
            if (dictor == null) {
                // Close is posted without tracking analytics or touching state.
                postSideEffect(SelvaTorEvent.CloseEvent.INSTANCE)
                return@launch
            }
            metricsRepository.trackEvent(AnalyticsEvent.PlayerDictorDescription(dictor.longId))
            updateState(dictor::asDictorImageViewModel)
        }
    }
}
