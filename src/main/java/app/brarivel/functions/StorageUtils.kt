/*
 * Gathers unrelated static helpers: cursor column lookup with a backtick fallback, key event
 * mapping, optional preference reads used by the preference flows, a descriptor hash, choosing one
 * half of a packed size, stack trace text and a quoted map writer. The companion also holds
 * mutable cached drawing objects and builds a color set that it caches on the scheme. An instance
 * only answers zza() with a value chosen by kind.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import android.database.Cursor
import android.util.Log
import android.view.KeyEvent
import app.draw.z_2
import app.gesture.x1_2
import app.dispatch.r1_2
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzob
import app.screens.d1_2
import app.screens.p1_2
import app.screens.s1_2
import e2.d0_2
import e2.x_2
import e2.y0_2
import g1.v_2
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Arrays
import java.util.HashMap
import o40.k0_2
import app.measurement.i0_2

class StorageUtils(@JvmField val kind: Int) : ph.b_2, i0_2 {

    override fun zza(): Any? {
        // Kind 14 returns zzob.zza(); every other kind returns zznu.zzu() converted to Int.
        return when (kind) {
            14 -> zzob.zza()
            else -> zznu.zzu().toInt()
        }
    }

    companion object {
        @JvmField
        var cachedImage: d0_2? = null

        @JvmField
        var cachedCanvas: x_2? = null

        @JvmField
        var cachedDrawScope: g2.a_2? = null

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun createStore(platformProvider: fu.k_2, fileStore: fu.e_2, logger: fu.j): hu.e_2 {
            // Both gu wrappers receive the same platformProvider; the combined store is then
            // wrapped together with the logger.
            val store = iu.j(fileStore, gu.d_2(platformProvider), gu.b_2(platformProvider))
            return hu.e_2(store, logger)
        }

        @JvmStatic
        fun addSuppressed(e: Throwable, exception: Throwable) {
            // Identical objects are skipped, so an exception is never attached to itself.
            if (e !== exception) {
                k10.b_2.a.a(e, exception)
            }
        }

        @JvmStatic
        fun defaultColors(composer: androidx.compose.runtime.a_2): d1_2 {
            val scheme = composer.D(s1_2.a) as p1_2
            // scheme.Y caches the result, so the four colors are computed once per scheme and
            // later calls return that same object.
            val cached = scheme.Y
            if (cached == null) {
                val token = v_2.a
                val color = s1_2.c(scheme, token)
                val contentColor = s1_2.a(scheme, s1_2.c(scheme, token))
                val overlayColor = s1_2.c(scheme, v_2.c)
                val disabledColor = k0_2.h(y0_2.b(v_2.e, overlayColor), s1_2.c(scheme, token))
                val disabledContentColor = y0_2.b(0.38F, s1_2.a(scheme, s1_2.c(scheme, token)))
                val colors = d1_2(color, contentColor, disabledColor, disabledContentColor)
                scheme.Y = colors
                return colors
            }
            return cached
        }

        @JvmStatic
        fun getColumnIndex(c: Cursor, name: String): Int {
            val index = c.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            // Falls back to the name wrapped in backticks, so "id" is tried as id and then as
            // `id`; -1 means neither matched.
            val quotedIndex = c.getColumnIndex("`$name`")
            if (quotedIndex >= 0) {
                return quotedIndex
            }
            return -1
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            val index = getColumnIndex(c, name)
            if (index >= 0) {
                return index
            }
            // Column names are collected only for the error text; if listing them fails, the
            // message says unknown and the missing-column error is still thrown.
            val availableColumns = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException(r1_2.b("column '", name, "' does not exist. Available columns: ", availableColumns))
        }

        @JvmStatic
        fun getKey(event: KeyEvent): Long {
            return z_2.e(event.keyCode)
        }

        @JvmStatic
        fun getType(event: KeyEvent): Int {
            // ACTION_DOWN maps to 2, ACTION_UP to 1 and any other action to 0.
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun <T> getPreferenceIfPresent(
            preferences: SharedPreferences,
            key: String,
            function: (SharedPreferences) -> T
        ): T? {
            // The contains check makes a missing key yield null rather than whatever the transform
            // would read as a default.
            if (preferences.contains(key)) {
                return function.invoke(preferences)
            }
            return null
        }

        @JvmStatic
        fun descriptorHashCode(descriptor: g50.e_2, typeParams: Array<g50.e_2>): Int {
            // Folds the hash of descriptor.a() with the typeParams array hash. Two passes over
            // g50.h_2(descriptor) then fold each element's a() and h() hashes with multiplier 31,
            // counting null as 0.
            val result = descriptor.a().hashCode() * 31 + Arrays.hashCode(typeParams)
            val namesIterator = g50.h_2(descriptor)
            var namesHash = 1
            while (namesIterator.hasNext()) {
                val name = (namesIterator.next() as g50.e_2).a()
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            val kindsIterator = g50.h_2(descriptor)
            var kindsHash = 1
            while (kindsIterator.hasNext()) {
                val elementKind = (kindsIterator.next() as g50.e_2).h()
                kindsHash = kindsHash * 31 + (elementKind?.hashCode() ?: 0)
            }
            // With no elements both folds stay 1, giving (result * 31 + 1) * 31 + 1.
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun mainAxisSize(size: j0.k_2, orientation: x1_2): Int {
            // The size is packed as two ints in one long: width in the high half, height in the low half.
            return (if (orientation == x1_2.Vertical) (size.f() and 0xffffffffL) else (size.f() shr 32)).toInt()
        }

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            e.printStackTrace(printWriter)
            // Flushing first moves any buffered text into the StringWriter before it is read.
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        fun appendMap(builder: StringBuilder, map: HashMap<String, *>) {
            builder.append("{")
            var first = true
            // Output looks like {"a":"x","b":null}. Entries follow the HashMap's iteration order,
            // a null value is written unquoted, a value that is not a String fails the cast, and
            // an empty map gives {}.
            for (key in map.keys) {
                if (!first) {
                    builder.append(",")
                }
                val value = map[key] as String?
                builder.append("\"")
                builder.append(key)
                builder.append("\":")
                if (value == null) {
                    builder.append("null")
                } else {
                    builder.append("\"")
                    builder.append(value)
                    builder.append("\"")
                }
                first = false
            }
            builder.append("}")
        }
    }
}
