/*
 * Maps a single input to a value according to classId, casting the input to the type each case
 * expects. A wrong input type throws ClassCastException.
 */
package app.gesture

import android.content.SharedPreferences
import androidx.navigation.NavOptionsBuilder
import animation.FloatPoint
import app.streak.ListenedStatistics
import com.google.firebase.Timestamp
import documents.DocumentData
import geometry.PackedPoint
import keys.toMapKey
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import maps.MapEntry
import music.background.MusicItem
import packing.packIntPair
import pairs.PackedIntPair

internal class MappingFunction(val classId: Int) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? = when (classId) {
        0 -> true

        // When the "visited" key is absent, an empty set comes back instead of null.
        1 -> (it as SharedPreferences).getStringSet("visited", emptySet())

        2 -> {
            val data = (it as Map.Entry<*, *>)
            val key = toMapKey((data.key as String))
            MapEntry(key, data.value)
        }

        // Only the first two list elements are packed, so a list with fewer than two elements
        // throws.
        3 -> PackedIntPair(packIntPair((it as List<*>)[0] as Int, (it)[1] as Int))

        4 -> {
            val document = it as DocumentData
            ListenedStatistics(
                completed = (document.get("completed")) as Boolean,
                date = Instant.fromEpochMilliseconds(((document.get("date")) as Timestamp).seconds * 1000)
                    .toLocalDateTime(TimeZone.currentSystemDefault())
            )
        }

        5 -> (it as MusicItem).content.value

        // Pops up to route id 0 inclusively, and the builder's result is returned.
        6 -> (it as NavOptionsBuilder).popUpTo(0) { inclusive = true }

        else -> {
            // The mask stops sign extension of y: -0f has raw bits 0x80000000, which toLong widens
            // to 0xFFFFFFFF80000000, and the mask trims it back to 0x80000000.
            it as FloatPoint
            // Raw bits of x in the high half, y in the low half
            PackedPoint((it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL))
        }
    }
}
