/*
 * Builds the sleep screen's list of card blocks. On creation it loads dictors once. It then
 * combines the sleep tab sections, subscription status, the bedtime story limit flag and novelty
 * badge counts. Each combined emission rebuilds every block and replaces the state's items.
 * Sections that yield no cards are dropped, and while the limit flag is set, the third sleep story
 * across the whole screen is marked locked.
 */
package app.sleep.screen

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.content.toNavigationAction
import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.brarivel.data.model.SleepStory
import app.brarivel.navigation.TextFactory
import app.brarivel.navigation.UiText.LabelText
import app.brarivel.ui.App
import app.content.contentCard
import app.content.ContentBlock.CardsContentBlock
import app.content.NavigationAction
import app.content.PlayerDestinationResolver
import app.content.strapi.StrapiDataSource
import app.content.strapi.TabsFlow
import app.content.toLayoutStyle
import app.brarivel.favorites.BraviTiaCounterUseCase
import app.subscription.ObserveHasSubscription
import viewmodel.BaseViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import loader.DataLoader
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sleep.SleepTabsFlow
import sleep.StrapiDataHolder

internal class SleepScreenViewModel(
    private val contentRepository: DataLoader,
    private val bedtimeStoriesSource: StrapiDataHolder,
    private val observeHasSubscription: ObserveHasSubscription,
    private val braviTiaCounterUseCase: BraviTiaCounterUseCase,
    val sectionMapper: PlayerDestinationResolver,
) : BaseViewModel<SleepScreenState, NavigationAction>(SleepScreenState()) {

    fun onCardClick(item: Parcelable, from: From) {
        viewModelScope.launch { CardClickEffect(this@SleepScreenViewModel, item, from) }
    }

    fun onSeeAllClick(section: CardsContentBlock) {
        // A section that maps to no action is ignored.
        section.toNavigationAction()?.let { postSideEffect(it) }
    }

    init {
        viewModelScope.launch {
            // Dictors are fetched only once, before combining, so later changes to them never
            // rebuild the list. The cast throws if the repository's source is not a
            // StrapiDataSource.
            val dictors = (contentRepository.strapiDataSource as StrapiDataSource).getDictors()

            combine(
                SleepTabsFlow(
                    TabsFlow(bedtimeStoriesSource.strapiDataSource.contentFlow).distinctUntilChanged()
                ),
                observeHasSubscription.hasSubscription,
                App.observeLimitBedtimeStories,
                braviTiaCounterUseCase(),
            ) { sections, hasSubscription, limitStories, noveltyHome ->
                val dictorList = dictors.map { dictor -> dictor.id to dictor.name }
                // The counter resets on every emission but is shared across sections, so stories
                // are counted in screen order. With two stories in the first section and one in
                // the second, that one is the third and gets locked.
                var dailyStoryPosition = 0
                sections.mapNotNull { section ->
                    val displayType = section.layout.toLayoutStyle()
                    val cards = section.items.mapNotNull { item ->
                        val isLocked = if (item is SleepStory) {
                            if (limitStories) {
                                // Only the third story matches, because later ones push the
                                // counter past 3 and stay unlocked.
                                dailyStoryPosition++
                                dailyStoryPosition == 3
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                        // A null card from the factory is skipped. Blur is enabled only for
                        // landscape list sections.
                        contentCard(
                            content = if (isLocked) (item as SleepStory).copy(needsSubscription = true) else item,
                            cardSize = displayType,
                            hasSubscription = hasSubscription,
                            showSubtitle = section.layout == SectionLayout.LandscapeList,
                            speakers = dictorList,
                        )
                    }

                    // A section whose items all map to no card is left out rather than shown as an
                    // empty block.
                    if (cards.isEmpty()) {
                        return@mapNotNull null
                    }

                    // The badge count falls back to 0 when this section id has no entry. A null
                    // title becomes empty label text, while the raw title is kept unchanged.
                    CardsContentBlock(
                        title = LabelText(section.title.orEmpty()),
                        subtitle = TextFactory.smallLabel(section.subtitle),
                        from = From.SLEEP_STORY,
                        items = cards,
                        newCount = noveltyHome.sections[section.id] ?: 0,
                        layout = section.layout,
                        sectionId = section.id,
                        pageDocumentId = section.pageDocumentId,
                        linkedPageDocumentId = section.linkedPageDocumentId,
                        sectionRawTitle = section.title,
                    )
                }
            }.collect { items -> updateState { copy(items = items) } }
        }
    }
}
