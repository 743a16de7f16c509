/*
 * Manages a daily recurring calendar event whose id is remembered in preferences so it can be
 * replaced or removed later. runWithLock and deleteReminderLocked share one mutex. runWithLock
 * first deletes the stored event, then on the IO dispatcher checks permissions, picks a writable
 * calendar and inserts the event with an alert. It stores the new id only for an Inserted result.
 * The stored id is cleared only after a delete call completes without throwing.
 */
package app.calendar

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.SQLException
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import app.content.strapi.StorageDataSource
import app.language2.RegionMetadataProvider
import app.language2.fromTag
import app.language2.languageTag
import app.brarivel.R
import app.util.ext.getLocalizedString
import app.util.ext.nextOccurrenceMillis
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalTime

class DailyReminderCalendar(
    private val context: Context,
    private val storageDataSource: StorageDataSource,
) {
    /**
     * Serializes delete and insert so concurrent calls cannot interleave their reads and writes of
     * the stored event id.
     */
    private val mutex = Mutex()

    /**
     * Recomputed on every read, so the title follows whatever effective language is set when the
     * event is inserted.
     */
    val eventTitle: String
        get() {
            val language = storageDataSource.resolveEffectiveLanguage()
            val locale = Locale.forLanguageTag(RegionMetadataProvider.fromTag(language).languageTag)
            return context.getLocalizedString(R.string.base_meditationWithMo, locale)
        }

    fun hasCalendarPermissions(): Boolean {
        return PERMISSIONS.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    suspend fun deleteReminderLocked() {
        mutex.withLock {
            deleteStoredEvent()
        }
    }

    suspend fun runWithLock(time: LocalTime): InsertResult {
        return mutex.withLock {
            deleteStoredEvent()
            val result: InsertResult = withContext(Dispatchers.IO) {
                // Without both permissions nothing is queried, and the result is NoPermission.
                if (!hasCalendarPermissions()) return@withContext InsertResult.NoPermission
                val calendarId = findPrimaryCalendarId() ?: return@withContext InsertResult.NoWritableCalendar
                insertReminderEvent(calendarId, time)
            }
            // Only a successful insert replaces the stored id; other results leave whatever
            // deleteStoredEvent left behind.
            if (result is InsertResult.Inserted) {
                withContext(Dispatchers.IO) {
                    storageDataSource.saveDailyReminderCalendarEventId(result.eventId)
                }
            }
            result
        }
    }

    private suspend fun deleteStoredEvent() {
        val prefs = storageDataSource.prefs
        // contains is checked first because getLong's 0 default cannot tell a missing id from a
        // stored 0.
        val id = if (prefs.contains(DAILY_REMINDER_CALENDAR_EVENT_ID_KEY)) {
            prefs.getLong(DAILY_REMINDER_CALENDAR_EVENT_ID_KEY, 0L)
        } else {
            return
        }
        val deleted = withContext(Dispatchers.IO) {
            // Without permission the delete is skipped and the stored id is kept, so a later call
            // can retry it.
            if (!hasCalendarPermissions()) return@withContext false
            // Provider exceptions are logged and count as not deleted; the returned row count is
            // not checked.
            try {
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
                context.contentResolver.delete(uri, null, null)
                true
            } catch (e: SecurityException) {
                CalendarErrors.logFailure(e, "delete $id")
                false
            } catch (e: IllegalArgumentException) {
                CalendarErrors.logFailure(e, "delete $id")
                false
            } catch (e: IllegalStateException) {
                CalendarErrors.logFailure(e, "delete $id")
                false
            } catch (e: UnsupportedOperationException) {
                CalendarErrors.logFailure(e, "delete $id")
                false
            } catch (e: SQLException) {
                CalendarErrors.logFailure(e, "delete $id")
                false
            }
        }
        // Clearing the id only after a completed delete keeps the reference to an event that may
        // still exist in the calendar.
        if (!deleted) return
        withContext(Dispatchers.IO) {
            storageDataSource.saveDailyReminderCalendarEventId(null)
        }
    }

    companion object {
        private const val DAILY_REMINDER_CALENDAR_EVENT_ID_KEY = "daily_reminder_calendar_event_id"

        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
        )

        /**
         * Lint's permission check is suppressed; runWithLock calls this only after
         * hasCalendarPermissions returned true.
         */
        @SuppressLint("MissingPermission")
        fun DailyReminderCalendar.findPrimaryCalendarId(): Long? {
            val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)
            // Only visible calendars at contributor access or above, which can accept new events,
            // are candidates.
            val selection =
                "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?"
            val selectionArgs = arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString())
            val cursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null,
            ) ?: return null
            // A primary calendar wins as soon as it is seen; otherwise the first candidate in
            // cursor order is used. Rows (3, not primary), (7, primary) give 7; rows (3, not
            // primary), (5, not primary) give 3.
            return cursor.use {
                var firstWritableId: Long? = null
                while (it.moveToNext()) {
                    val calId = it.getLong(0)
                    val isPrimary = it.getInt(1) == 1
                    if (isPrimary) return@use calId
                    if (firstWritableId == null) {
                        firstWritableId = calId
                    }
                }
                firstWritableId
            }
        }

        @SuppressLint("MissingPermission")
        fun DailyReminderCalendar.insertReminderEvent(calendarId: Long, event: LocalTime): InsertResult {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, eventTitle)
                put(CalendarContract.Events.DESCRIPTION, "reminderapp://open")
                put(CalendarContract.Events.DTSTART, event.nextOccurrenceMillis())
                // The recurring event is given a length through DURATION and repeats through RRULE
                // instead of having a fixed end time.
                put(CalendarContract.Events.DURATION, "PT15M")
                put(CalendarContract.Events.RRULE, "FREQ=DAILY")
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            // A returned URI such as .../events/42 yields eventId 42; a null URI leaves eventId
            // null and skips the reminder insert.
            val eventId = uri?.let { ContentUris.parseId(it) }

            val reminderValues = eventId?.let { id ->
                ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, id)
                    put(CalendarContract.Reminders.MINUTES, 5)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }
            }
            val reminderUri = reminderValues?.let {
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, it)
            }

            // Remove the event again when its reminder could not be created.
            if (eventId != null && reminderUri == null) {
                // This keeps an event without its reminder from being left behind with no stored
                // id through which it could later be deleted.
                val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                context.contentResolver.delete(eventUri, null, null)
            }

            return if (eventId != null && reminderUri != null) {
                InsertResult.Inserted(eventId)
            } else {
                CalendarErrors.logInsertFailure(null)
            }
        }
    }
}
