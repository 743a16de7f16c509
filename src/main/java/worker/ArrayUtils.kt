/*
 * Gathers small helpers: a singleton set, the cache file path for a daily quote page, a
 * measurement flag reader, and operations on a slice of an array.
 */
package worker

import android.content.Context
import builders.SetBuilder
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzoy
import java.io.File
import measurement.ValueSupplier

fun singletonSet(value: Any?) = setOf(value)

/**
 * For example, page "3" gives cacheDir/daily_quote/3.jpg; the daily_quote folder is not created
 * here.
 */
fun cacheDirDailyQuote(context: Context, page: String) = File(context.cacheDir, "daily_quote/$page.jpg")

// Reads a measurement flag; [kind] picks which one.
class MeasurementFlagSupplier(val kind: Int) : ValueSupplier {
  // Kind 7 reads one flag; any other kind reads the other flag and converts it to Int.
  override fun get(): Any? = when (kind) {
    7 -> zzoy.zzj()
    else -> zznu.zzn().toInt()
  }
}

fun Array<out Any?>.clearRange(from: Int, until: Int) {
  // The end is exclusive: clearRange(2, 5) sets indices 2, 3 and 4 to null.
  for (i in from until until) this[i] = null
}

fun Array<out Any?>.rangeEquals(offset: Int, length: Int, list: List<*>): Boolean {
  if (length != list.size) return false
  for (i in 0 until length) {
    if (this[offset + i] != list[i]) return false
  }
  return true
}

fun Array<out Any?>.arrayToString(offset: Int, length: Int, thisCollection: Collection<*>): String {
  val sb = StringBuilder(3 * length + 2).append('[')
  for (i in 0 until length) {
    if (i > 0) sb.append(", ")
    val element = this[offset + i]
    // An element that is the collection itself prints as a marker, so a collection that contains
    // itself does not recurse.
    if (element === thisCollection) sb.append("(this Collection)") else sb.append(element)
  }
  return sb.append(']').toString()
}

fun SetBuilder<*>.nonEmptyOrDefault(): SetBuilder<*> {
  backing.build()
  return if (backing.size > 0) this else SetBuilder.Empty
}
