/*
 * A closed set of events that a meditation-end screen can emit. All are stateless singletons
 * except StartVelteLin, which carries its own arguments.
 */
package app.brarivel.ui.end.model

import app.brarivel.ui.player.model.PlayerItem

internal sealed class MeditationEndEvent {
    object StartSubscription : MeditationEndEvent()
    object StartReminders : MeditationEndEvent()
    object StartMain : MeditationEndEvent()
    object Finish : MeditationEndEvent()
    object QuoteShare : MeditationEndEvent()
    object StartMoodTracker : MeditationEndEvent()
    object StartMoodCarousel : MeditationEndEvent()
    /**
     * Only playerItem is required. The other four fields may be null, and rating is null unless it
     * is passed.
     */
    class StartVelteLin(
        val playerItem: PlayerItem,
        val selectedAudio: Int?,
        val selectedDictor: Int?,
        val dictorName: String?,
        val rating: Int? = null,
    ) : MeditationEndEvent()
}
