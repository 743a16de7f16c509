/*
 * Small standalone extension helpers: text highlighting, clock-time and duration formatting,
 * SharedPreferences storage of java.time values, locale-specific string lookup and keyboard
 * hiding. The instant and local-time helpers come in pairs: each getter reads the long its
 * matching put writes, and treats a negative value as absent.
 */
@file:JvmName("AppExtensionsKt")

package app.common

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import java.time.Clock
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

internal fun String.highlightAll(target: String, style: TextStyle): AnnotatedString = buildAnnotatedString {
    append(this@highlightAll)
    // An empty target would match at every index without advancing, so highlighting is skipped for
    // it.
    if (target.isNotEmpty()) {
        var start = this@highlightAll.indexOf(target)
        while (start >= 0) {
            val end = start + target.length
            addStyle(style.toSpanStyle(), start, end)
            // The search resumes at the end of the previous match, so matches never overlap: in
            // "aaa" with target "aa", only 0..2 is styled.
            start = this@highlightAll.indexOf(target, end)
        }
    }
}

internal fun kotlinx.datetime.LocalTime.formatTime(): String {
    // Zero-padded 24-hour form, so 9:05 becomes "09:05"; Locale.US keeps the digits ASCII.
    return String.format(Locale.US, "%02d:%02d", hour, minute)
}

internal fun currentTime(): kotlinx.datetime.LocalTime {
    // Takes the current UTC instant and converts it to the device's default time zone before
    // keeping only the time of day.
    return Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault()).time
}

/**
 * Get [Instant] saved under the [key] or null if it's absent.
 */
internal fun SharedPreferences.getInstantPref(key: String): Instant? {
    // -1 marks a missing key; only epoch seconds are stored, so fractions of a second are lost on
    // the round trip.
    val storedValue = getLong(key, -1)

    if (storedValue < 0) {
        return null
    }

    return Instant.ofEpochSecond(storedValue)
}

/**
 * Store the [instant].
 */
internal fun SharedPreferences.Editor.putInstant(key: String, instant: Instant): SharedPreferences.Editor =
    putLong(key, instant.epochSecond)

/**
 * Get [LocalTime] saved under the [key] or null if it's absent.
 */
internal fun SharedPreferences.getLocalTimePref(key: String): LocalTime? {
    val storedValue = getLong(key, -1)

    // Nano-of-day is never negative, so -1 signals that the key is absent.
    if (storedValue < 0) {
        return null
    }

    return LocalTime.ofNanoOfDay(storedValue)
}

/**
 * Store the [localTime].
 */
internal fun SharedPreferences.Editor.putLocalTime(key: String, localTime: LocalTime) =
    putLong(key, localTime.toNanoOfDay())

internal fun Context.getLocalizedString(@StringRes id: Int, locale: Locale, vararg args: Any): String {
    // Copies the configuration so that setting the locale does not change this context's own
    // resources.
    val config = Configuration(resources.configuration)

    config.setLocale(locale)

    return createConfigurationContext(config).getString(id, *args)
}

internal fun Activity.hideKeyboard() {
    // Without a focused view there is no window token to hide from, so nothing is done.
    val view = currentFocus ?: return
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Reads the value as epoch milliseconds in the default time zone; the month is spelled out in full
 * in the default locale.
 */
internal fun Long.formatDate(): String = kotlinx.datetime.Instant.fromEpochMilliseconds(this)
    .toLocalDateTime(TimeZone.currentSystemDefault())
    .toJavaLocalDateTime()
    .format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))

internal fun Long.formatDuration(): String {
    // Example: 3,725,000 ms gives 3725 s, so 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
    // Under an hour, 65,000 ms gives "01:05". Hours are not wrapped at 24.
    val seconds = this / 1000
    val secondsRemain = (seconds % 60).toInt()
    val minutes = (seconds / 60 % 60).toInt()
    val hours = (seconds / 3600).toInt()

    return if (hours > 0) {
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secondsRemain)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, secondsRemain)
    }
}

internal fun kotlinx.datetime.LocalTime.getNextOccurrenceMillis(): Long {
    val hourOfDay = hour
    val minutes = minute
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
    calendar[Calendar.MINUTE] = minutes
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    // A time equal to or before now moves to the next day, so 08:00 asked at exactly 08:00 gives
    // tomorrow at 08:00.
    if (calendar.timeInMillis <= System.currentTimeMillis()) {
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return calendar.timeInMillis
}
