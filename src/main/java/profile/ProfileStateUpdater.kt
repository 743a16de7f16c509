/*
 * Builds the profile state that follows a statistics load, used as a function from old state to
 * new. Statistics, sign-in and subscription status come from the constructor. The subtitle is
 * derived from the signed-in user's metadata and the stored language code, and that same code is
 * turned into a capitalized language name. Guest-pass availability and reminder time are copied
 * from the view model's current value, and isStatisticsLoaded is always set to true.
 */
package profile

import app.brarivel.R

import app.content.strapi.StorageDataSource

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzah

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import l40.b_2

import glide.Text
import glide.Text.ShareText

class ProfileStateUpdater(
    private val viewModel: ProfileViewModel,
    private val items: b_2<StatisticItem>,
    private val isSignedIn: Boolean,
    private val hasActiveSubscription: Boolean,
) : (ProfileState) -> ProfileState {
    /**
     * The incoming state argument is never read; the carried-over fields come from viewModel.value
     * instead.
     */
    override fun invoke(state: ProfileState): ProfileState {
        val current: ProfileState =
            viewModel.value
        val subtitle: Text.ShareText
        if (viewModel.shouldShowDayCounters()) {
            val firebaseUser: FirebaseUser? =
                viewModel.userRepository.firebaseAuth.f
            val metadata: zzah? =
                if (firebaseUser != null) firebaseUser.x() else null
            // With no signed-in user or no metadata, the plain subtitle is used, the same as when
            // day counters are hidden.
            if (metadata == null) {
                subtitle = ShareText(R.string.profile_subtitle)
            } else {
                val storage: StorageDataSource =
                    viewModel.storageDataSource
                val languageCode: String =
                    storage.languageCode()
                val locale =
                    Locale(languageCode)
                val joinedAt: Instant =
                    Instant.ofEpochMilli(metadata.b)
                // Japanese gets a year-then-month pattern; every other language gets the full
                // month name followed by the four-digit year, spelled in the locale built from the
                // stored code.
                val pattern =
                    if (languageCode == "ja") {
                        "yyyy年M"
                    } else {
                        "MMMM yyyy"
                    }
                // metadata.b is read as epoch milliseconds and formatted in the device's default
                // time zone, so the month shown can differ between zones near a month boundary.
                val displayTime: String =
                    joinedAt.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern, locale))
                val textR: Text.ShareText =
                    ShareText(R.string.profile_subtitle_joined, listOf(displayTime), null)
                subtitle = textR
            }
        } else {
            subtitle = ShareText(R.string.profile_subtitle)
        }
        val statisticItems: b_2<StatisticItem> =
            items
        val isAnonymous: Boolean =
            !isSignedIn
        val hasSubscription: Boolean =
            hasActiveSubscription
        // The stored language code is read a second time here to build the language's own display
        // name.
        val givenName: String =
            viewModel.storageDataSource.languageCode()
        val locale =
            Locale(givenName)
        val displayName: String =
            locale.getDisplayName(locale)
        val str: String
        // Capitalizes only the first character of the language's name written in that same
        // language; for example, code fr gives "français", which becomes "Français". An empty name
        // is kept as it is.
        if (displayName.length > 0) {
            val upper: Char =
                Character.toUpperCase(displayName[0])
            val substring: String =
                displayName.substring(1)
            str =
                upper.toString() + substring
        } else {
            str = displayName
        }
        // component5 and component6 are isGuestPassAvailable and remindersTime of the view model's
        // current state, so these two fields pass through the update unchanged.
        return ProfileState(
            subtitle = subtitle,
            statisticItems = statisticItems,
            isAnonymous = isAnonymous,
            hasSubscription = hasSubscription,
            currentLanguage = str,
            isStatisticsLoaded = true,
            isGuestPassAvailable = current.component5(),
            remindersTime = current.component6(),
        )
    }
}
