/*
 * Holds the sleep screen's state, which starts with no items, and emits navigation actions as side
 * effects.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import viewmodel.StateViewModel
import app.content2.NavigationAction
import app.content2.PlayerRouter
import kotlinx.coroutines.launch
import app.brarivel.favorites.BraviTiaCounterUseCase
import sections.SectionsRepository
import stories.StoriesRepository
import app.subscription.update.ObserveHasSubscription

/**
 * The init block starts the bedtime-story subscription in viewModelScope, so it runs for the view
 * model's lifetime and is cancelled when the view model is cleared. The internal dependencies are
 * read by the extension functions in this package.
 */
class SleepScreenViewModel(internal val storiesRepository: StoriesRepository, internal val sectionsRepository: SectionsRepository, internal val observeHasSubscription: ObserveHasSubscription, internal val braviTiaCounterUseCase: BraviTiaCounterUseCase, internal val cardClickUseCase: PlayerRouter): StateViewModel<SleepScreenState, NavigationAction>(SleepScreenState()) { init { viewModelScope.launch { subscribeToBedtimeStories() } } }
