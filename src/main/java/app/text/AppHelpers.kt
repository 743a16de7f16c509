/*
 * Gathers Android helpers in one class: it builds Typeface objects for TypefaceFactory requests,
 * turns a KeyEvent's modifier keys into a bit mask, rounds floats to one decimal for display,
 * reads lower and upper bounds out of TypeWrapper values, and opens the system calendar's insert
 * screen. Both font overrides forward to the companion's createTypeface. The first passes the
 * request's family name and the second passes null. The ValueProvider override only returns
 * zzoy.zzb(), and the companion's settable instance field is its only shared state.
 */
package app.text

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.provider.CalendarContract
import android.view.KeyEvent
import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.zzoy
import font.FontRequestSpec
import font.FontWeightSpec
import font.TypefaceFactory
import logging.ErrorLogger
import glide.AppNavigator
import reminders.CalendarFallback
import types.FlexibleType
import types.SimpleType
import types.TypeWrapper
import kotlin.math.floor
import kotlin.math.pow

class AppHelpers : TypefaceFactory, ValueProvider {

    override fun provide(): Any? {
        return zzoy.zzb()
    }

    override fun createFromRequest(request: FontRequestSpec, weight: FontWeightSpec, style: Int): Typeface {
        return createTypeface(request.familyName, weight, style)
    }

    override fun createDefault(weight: FontWeightSpec, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    companion object {
        @JvmField
        var instance: AppHelpers? = null

        const val KIND_NONE = 0
        const val KIND_DEFAULT = 0

        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeightSpec, style: Int): Typeface {
            // Plain style with normal weight and no family name short-circuits to
            // Typeface.DEFAULT, so no new typeface is built for the common case.
            if (style == 0 && weight == FontWeightSpec.NORMAL) {
                if (name == null || name.isNullOrEmpty()) {
                    return Typeface.DEFAULT
                }
            }
            // A null name falls back to Typeface.DEFAULT as the base, only style 1 selects italic,
            // and the weight's numeric value goes through the weight-taking Typeface.create
            // overload.
            val baseTypeface = name?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT
            return Typeface.create(baseTypeface, weight.weight, style == 1)
        }

        @JvmStatic
        fun modifierState(event: KeyEvent): Int {
            // Each pressed modifier sets its own bit: Alt 1, Ctrl 2, Meta 4, Shift 8. Ctrl with
            // Shift gives 10.
            var state = 0
            if (event.isAltPressed) state = state or 1
            if (event.isCtrlPressed) state = state or 2
            if (event.isMetaPressed) state = state or 4
            if (event.isShiftPressed) state = state or 8
            return state
        }

        // Rounds half up to one decimal place
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"

            // maxOf(1, 0) is 1, so the multiplier is 10 and rounding happens on the first decimal.
            val multiplier = 10.0.pow(maxOf(1, 0)).toFloat()
            // Floor plus one when the fraction is at least 0.5 rounds halves upward. 2.25 becomes
            // 22.5, floor 22, fraction 0.5, so 23 and 2.3. -1.25 becomes -12.5, floor -13,
            // fraction 0.5, so -12 and -1.2.
            val rounded = floor(value * multiplier).toInt() + if ((value * multiplier) - floor(value * multiplier) >= 0.5f) 1 else 0
            val result = rounded / multiplier

            return if (1 > 0) result.toString() else result.toInt().toString()
        }

        @JvmStatic
        fun isFlexible(type: TypeWrapper): Boolean {
            return type.unwrap() is FlexibleType
        }

        @JvmStatic
        fun lowerBound(type: TypeWrapper): SimpleType {
            // The when needs no else because unwrap() yields only FlexibleType or SimpleType, and
            // a simple type is its own lower bound.
            return when (val unwrapped = type.unwrap()) {
                is FlexibleType -> unwrapped.lower
                is SimpleType -> unwrapped
            }
        }

        @JvmStatic
        fun upperBound(type: TypeWrapper): SimpleType {
            // As in lowerBound, a simple type is returned as its own upper bound.
            return when (val unwrapped = type.unwrap()) {
                is FlexibleType -> unwrapped.upper
                is SimpleType -> unwrapped
            }
        }

        @JvmStatic
        fun AppNavigator.insertCalendarEvent(activity: Activity, fallback: CalendarFallback) {
            val intent = Intent(Intent.ACTION_INSERT).apply {
                data = CalendarContract.Events.CONTENT_URI
                putExtra(CalendarContract.Events.TITLE, fallback.title)
                // The inserted event recurs daily and spans the fallback's start and end times in
                // milliseconds.
                putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY;")
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, fallback.startTimeMs)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, fallback.endTimeMs)
            }
            // When no app handles ACTION_INSERT for calendar events, the exception is logged and
            // the call returns normally instead of crashing.
            try {
                activity.startActivity(intent)
            } catch (error: ActivityNotFoundException) {
                ErrorLogger.instance.log(error, "AppNavigator: no activity to insert a calendar event")
            }
        }
    }
}
