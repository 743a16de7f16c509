/*
 * Helpers that store times of day and instants in SharedPreferences as longs, format times, dates
 * and durations, find the next time a clock time comes round, load strings in a chosen locale and
 * hide the soft keyboard. The functions do not depend on each other. The getters treat any
 * negative stored long as absent, and that includes the -1 default returned for a missing key.
 */
@file:JvmName("TimeUtils")

package app.util.ext

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/**
 * Reads the nano-of-day value written by putLocalTime; a missing key yields the -1 default and so
 * null.
 */
fun getLocalTime(preferences: SharedPreferences, key: String): LocalTime? {
    val nanos = preferences.getLong(key, -1)
    if (nanos < 0) return null
    return LocalTime.ofNanoOfDay(nanos)
}

/**
 * Example: 07:30 is stored as 27,000,000,000,000 nanoseconds. The caller must still apply or
 * commit the editor.
 */
fun putLocalTime(editor: SharedPreferences.Editor, key: String, localTime: LocalTime) {
    editor.putLong(key, localTime.toNanoOfDay())
}

/**
 * Only whole epoch seconds are kept, so any fraction of a second is lost. A stored instant before
 * the epoch is negative and comes back as null.
 */
fun SharedPreferences.getInstant(key: String): Instant? {
    val seconds = getLong(key, -1)
    if (seconds < 0) return null
    return Instant.ofEpochSecond(seconds)
}

fun SharedPreferences.Editor.putInstant(key: String, instant: Instant): SharedPreferences.Editor {
    return putLong(key, instant.epochSecond)
}

/**
 * Works on a copy of the configuration so the context's own resources keep their locale; the args
 * fill the string's format placeholders.
 */
fun Context.getLocalizedString(id: Int, locale: Locale, vararg args: Any): String {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration).getString(id, *args)
}

/**
 * Does nothing when no view has focus, because hiding the keyboard needs that view's window token.
 */
fun Activity.hideKeyboard() {
    val focusedView: View = currentFocus ?: return
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Puts today's date at this hour and minute in the default calendar with seconds zeroed, then
 * moves it a day ahead unless it is strictly in the future. Example: at 09:00:20, 08:30 and 09:00
 * both give tomorrow, while 09:01 gives today.
 */
fun kotlinx.datetime.LocalTime.nextOccurrenceMillis(): Long {
    val hours = hour
    val minutes = minute
    val now = Calendar.getInstance()
    now.timeInMillis = System.currentTimeMillis()
    now.set(Calendar.HOUR_OF_DAY, hours)
    now.set(Calendar.MINUTE, minutes)
    now.set(Calendar.SECOND, 0)
    now.set(Calendar.MILLISECOND, 0)
    val occurrence = now
    if (occurrence.timeInMillis <= System.currentTimeMillis()) {
        occurrence.add(Calendar.DAY_OF_MONTH, 1)
    }
    return occurrence.timeInMillis
}

/**
 * Locale.US keeps the digits ASCII whatever the device locale is, e.g. 7:05 becomes "07:05".
 */
val kotlinx.datetime.LocalTime.formatLocalTime: String
    get() = String.format(Locale.US, "%02d:%02d", hour, minute)

fun currentTimeOfDay(): kotlinx.datetime.LocalTime {
    val moment = Clock.System.now()
    val zoneId = TimeZone.currentSystemDefault()
    return moment.toLocalDateTime(zoneId).time
}

/**
 * The month name follows the default locale, because ofPattern is given no locale; the epoch
 * milliseconds are shown in the system time zone.
 */
fun Long.formatDate(): String {
    val moment = kotlinx.datetime.Instant.fromEpochMilliseconds(this)
    val zoneId = TimeZone.currentSystemDefault()
    val dateTime = moment.toLocalDateTime(zoneId)
    val formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
    return dateTime.toJavaLocalDateTime().format(formatter)
}

/**
 * Fractions of a second are dropped and hours never wrap at 24. Example: 3,725,000 ms is 3725 s
 * and prints "01:02:05", while 125,000 ms has no hours and prints "02:05".
 */
fun formatDuration(durationMillis: Long): String {
    val seconds = durationMillis / 1000
    val sec = (seconds % 60).toInt()
    val min = (seconds / 60 % 60).toInt()
    val hours = (seconds / 3600).toInt()

    return if (hours > 0) {
        String.format(Locale.US, "%02d:%02d:%02d", hours, min, sec)
    } else {
        String.format(Locale.US, "%02d:%02d", min, sec)
    }
}
