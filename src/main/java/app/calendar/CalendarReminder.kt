/*
 * Keeps one daily repeating reminder event in the device calendar through the calendar content
 * provider, and stores its event id in storageDataSource so it can be removed later.
 * createReminderEvent first deletes any stored event, then picks a writable calendar and inserts
 * the event and its alert on the IO dispatcher, and saves the new id only on success. The shared
 * mutex makes create and delete calls run one at a time.
 */
package app.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import app.brarivel.R
import app.content.strapi.StorageDataSource
import languageswitch.AppLanguage
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.common.getLocalizedString
import app.common.nextOccurrenceMillis
import z40.m_2

class CalendarReminder(val context: Context, val storageDataSource: StorageDataSource) {

    /**
     * deleteCalendarEvent does not lock, and this Mutex is not reentrant, so it is called only
     * from inside withLock blocks.
     */
    val mutex = Mutex()

    // Visible calendars the app may write to; the primary one is preferred
    fun findCalendarId(): Long? {
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf("_id", "isPrimary"),
            "visible = 1 AND calendar_access_level >= ?",
            arrayOf("500"),
            null
        ) ?: return null
        var calendarId: Long? = null
        // Rows come in provider order. The first primary row wins and ends the scan, otherwise the
        // first row is kept: rows (3,0),(7,1) give 7, and rows (3,0),(9,0) give 3.
        cursor.use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                if (it.getInt(1) == 1) {
                    calendarId = id
                    return@use
                }
                if (calendarId == null) {
                    calendarId = id
                }
            }
        }
        return calendarId
    }

    fun insertEvent(calendarId: Long, time: m_2): InsertResult {
        val values = ContentValues()
        values.put("calendar_id", calendarId)
        values.put("title", reminderTitle())
        values.put("description", "brarivel://open")
        // The first instance starts at the next occurrence of time, lasts 15 minutes and repeats
        // daily in the device's default time zone.
        values.put("dtstart", time.nextOccurrenceMillis())
        values.put("duration", "PT15M")
        values.put("rrule", "FREQ=DAILY")
        values.put("eventTimezone", TimeZone.getDefault().id)
        val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        val eventId = eventUri?.let { ContentUris.parseId(it) }
        // The alert row is built only when the event insert returned a URI; it fires 5 minutes
        // before each start.
        val reminderValues = eventId?.let {
            ContentValues().apply {
                put("event_id", it)
                put("minutes", 5)
                put("method", 1)
            }
        }
        val reminderUri = reminderValues?.let {
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, it)
        }
        if (eventId != null && reminderUri == null) {
            // Roll back the event when its alert could not be attached
            context.contentResolver.delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
                null,
                null
            )
        }
        // Success needs both rows. A failed event insert and a rolled-back event both fall through
        // to insertFailure(null).
        if (eventId != null && reminderUri != null) {
            return InsertResult.Success(eventId)
        }
        return insertFailure(null)
    }

    fun reminderTitle(): String {
        val code = storageDataSource.getLanguageCode()
        // The title follows the language stored by the app, not the device locale.
        val locale = Locale.forLanguageTag(AppLanguage.fromCode(code).languageTag)
        return context.getLocalizedString(R.string.base_meditationWithMo, locale)
    }

    fun hasCalendarPermissions(): Boolean {
        // Both calendar permissions must be granted; a single denial returns false.
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    suspend fun deleteReminderLocked() {
        mutex.withLock {
            deleteCalendarEvent()
        }
    }

    suspend fun deleteCalendarEvent() {
        val eventId = storageDataSource.getDailyReminderCalendarEventId() ?: return
        val deleted = withContext(Dispatchers.IO) {
            context.contentResolver.delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
                null,
                null
            ) > 0
        }
        // When no row was deleted, the stored id is kept, so a later call tries that id again.
        if (!deleted) return
        storageDataSource.saveDailyReminderCalendarEventId(null)
    }

    suspend fun createReminderEvent(time: m_2): InsertResult = mutex.withLock {
        deleteCalendarEvent()
        val result = withContext(Dispatchers.IO) {
            // Without a writable calendar, nothing is inserted.
            val calendarId = findCalendarId() ?: return@withContext insertFailure(null)
            insertEvent(calendarId, time)
        }
        // Only a successful insert replaces the stored id.
        if (result is InsertResult.Success) {
            storageDataSource.saveDailyReminderCalendarEventId(result.eventId)
        }
        result
    }

    companion object {
        @JvmField
        val PERMISSIONS = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    }
}
