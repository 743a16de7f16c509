/*
 * Builds the library screen state from one combined stream. On creation the view model loads
 * dictor id and name pairs once. It then combines catalog content, subscription status and home
 * badge items, with SubscribeToLibraryMapper as the transform over those pairs. Every combined
 * value goes to SubscribeToLibraryEmitter. cardClickUseCase is public so card click actions can
 * reach it.
 */
package library

import androidx.lifecycle.viewModelScope
import app.catalog.CatalogFlow
import app.content.DictorRepository
import app.content.strapi.TabsFlow
import viewmodel.BaseViewModel
import app.content.NavigationAction
import app.content.PlayerDestinationResolver
import app.bravitia.BraviTiaCounter
import app.subscription.ObserveHasSubscription
import com.google.android.gms.common.api.internal.w2_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LibraryScreenViewModel constructor(
    private val client: w2_2,
    private val observeHasSubscription: ObserveHasSubscription,
    private val dictorRepository: DictorRepository,
    private val braviTiaCounterUseCase: BraviTiaCounter,
    val cardClickUseCase: PlayerDestinationResolver,
) : BaseViewModel<LibraryScreenState, NavigationAction>(LibraryScreenState()) {

    init {
        // Runs in viewModelScope, so the load and the collection started inside it are cancelled
        // together when the view model is cleared.
        viewModelScope.launch {
            loadDictors()
        }
    }

    private suspend fun loadDictors() {
        // runCatching swallows a failed getDictors call and gives an empty list, so the screen
        // still builds, just with no dictor pairs.
        val dictors = runCatching {
            dictorRepository
                .strapiDataSource
                .getDictors()
        }
            .getOrNull()
            .orEmpty()
            .map { dictor -> dictor.id to dictor.name }

        // combine emits only after all three source flows have each emitted at least once, then
        // again on each new value from any of them. The dictor pairs are fixed before this call,
        // so later dictor changes never reach the mapper.
        combine(
            (client.a as app.content.strapi.StrapiDataSource)
                .contentFlow
                .let(::TabsFlow)
                .let { androidx.work.j.j(it) }
                .let(::CatalogFlow),
            observeHasSubscription.hasSubscription,
            braviTiaCounterUseCase.observeHomeItems(),
            SubscribeToLibraryMapper(dictors),
        )
            .onEach(SubscribeToLibraryEmitter(this))
            .launchIn(viewModelScope)
    }
}
