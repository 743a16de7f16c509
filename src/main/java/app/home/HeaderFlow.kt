/*
 * Builds the home header from the user info held by the source StateFlow, turning each emitted
 * value into a HeaderState with a time-of-day greeting and a name line. Collecting HeaderFlow
 * hands a HeaderCollector to the source, so values pass through one by one without buffering, and
 * the collection runs until it is cancelled.
 */
package app.home

import app.downloads.UserInfo
import home.HeaderState
import app.brarivel.R
import app.brarivel.navigation.UiText
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class HeaderFlow(private val source: StateFlow<UserInfo?>) : Flow<HeaderState> {
    override suspend fun collect(collector: FlowCollector<HeaderState>) {
        source.collect(HeaderCollector(collector))
    }

    private class HeaderCollector(private val collector: FlowCollector<HeaderState>) : FlowCollector<UserInfo?> {
        override suspend fun emit(value: UserInfo?) {
            // A null user, or a name that nullIfBlank turns to null, falls back to the get-to-know
            // text; otherwise a name N becomes the label "N!".
            val title = value?.name?.takeIf { it.isNotBlank() }?.let { name ->
                UiText.LabelText("$name!")
            } ?: UiText.EmojiIcon(R.string.main_header_getToKnowEachOther)

            // Greeting depends on the current hour of the day
            val currentHour = LocalTime.now().hour
            // The hour is read only when source emits, so a header built at 11:59 keeps the
            // morning greeting until a new value arrives.
            val greetingText = when (currentHour) {
                in 0..5 -> R.string.main_header_goodNight
                in 6..11 -> R.string.main_header_goodMorning
                in 12..17 -> R.string.main_header_goodAfternoon
                in 18..23 -> R.string.main_header_goodEvening
                else -> R.string.main_header_goodAfternoon
            }

            // The greeting becomes the title, and the name text built above becomes the subtitle.
            collector.emit(
                HeaderState(
                    UiText.EmojiIcon(greetingText),
                    title,
                )
            )
        }
    }
}
