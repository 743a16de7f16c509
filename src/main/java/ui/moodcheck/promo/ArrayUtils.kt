package ui.moodcheck.promo

import buffer.Buffer

import common.ObjectUtils

import data.Source

import flow.MappedFlow
import flow.SourceFlow

import hashing.HashUtils

import java.io.Closeable
import java.util.Arrays
import java.util.logging.Level
import java.util.logging.Logger

import precondition.throwIllegalArgumentException

/**
 * Table slots and chain links hold index + 1, so 0 can mean "no entry" and "end of chain".
 */
const val emptySlot = 0

fun computeTableCapacity(threshold: Int): Int {
    // Example: threshold 10 gives 11 * 4 = 44; threshold 32 gives 33 * 2 = 66.
    return (threshold + 1) * (if (threshold < 32) 4 else 2)
}

/**
 * Unlinks the entry matching key (and value, if values is given) from its hash chain
 * and returns its index, or -1 if there is none.
 */
fun findEntry(key: Any?, value: Any?, mask: Int, indices: Any, entries: IntArray, maskedKeys: Array<Any?>, values: Array<Any?>?): Int {
    val hash = HashUtils.smear(key)
    val slot = hash and mask
    var entry = readTableEntry(slot, indices)
    if (entry != 0) {
        // Each entries value keeps the hash bits above mask plus the next link under mask;
        // comparing those high bits first skips most equality calls.
        val take = hash and mask.inv()
        var lastSlot = -1
        do {
            val index = entry - 1
            val stored = entries[index]
            if ((stored and mask.inv()) == take && ObjectUtils.areEqual(key, maskedKeys[index]) && (values == null || ObjectUtils.areEqual(value, values[index]))) {
                val nextEntry = stored and mask
                // The head of the chain is unlinked by rewriting the table slot, and any other
                // entry by rewriting only the link bits of its predecessor. entries[index] itself
                // is left unchanged.
                if (lastSlot == -1) {
                    writeTableEntry(indices, slot, nextEntry)
                } else {
                    entries[lastSlot] = selectBits(entries[lastSlot], nextEntry, mask)
                }
                return index
            }

            lastSlot = index
            entry = stored and mask
        } while (entry != 0)
    }

    return -1
}

/**
 * Byte and short slots are read unsigned, so a stored byte of -1 reads back as 255.
 */
fun readTableEntry(slot: Int, table: Any): Int {
    return when (table) {
        is ByteArray -> table[slot].toInt() and 0xFF
        is ShortArray -> table[slot].toInt() and 0xFFFF
        else -> (table as IntArray)[slot]
    }
}

/**
 * Values are truncated to the table's element width, so they must fit it.
 */
fun writeTableEntry(table: Any, slot: Int, value: Int) {
    when (table) {
        is ByteArray -> table[slot] = value.toByte()
        is ShortArray -> table[slot] = value.toShort()
        else -> (table as IntArray)[slot] = value
    }
}

inline fun createBuffer(capacity: Int) = Buffer(capacity)

/**
 * Helper to pack a pair of integers into a single long value.
 *
 * @param left Left side in the set of ints to pack.
 * @param right Right side in the set of ints to pack.
 */
inline fun packRange(left: Int, right: Int): Long {
    if (left < 0 || right < 0) {
        throwIllegalArgumentException("start and end cannot be negative. [start: $left, end: $right]")
    }
    // Left goes in the high 32 bits, right in the low 32; the mask stops sign extension.
    // packRange(2, 5) is 0x0000000200000005.
    return (right.toLong() and 0xFFFFFFFF) or (left.toLong() shl 32)
}

/**
 * Clamps both ends of a packed range to 0..relativeSize.
 */
inline fun clampRange(relativeSize: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    val end = (range and 0xFFFFFFFF).toInt()
    // Example: relativeSize 4 turns (2, 9) into (2, 4). A negative relativeSize yields a negative
    // end, which packRange rejects.
    val clampedStart = start.coerceAtLeast(0).coerceAtMost(relativeSize)
    val clampedEnd = end.coerceAtLeast(0).coerceAtMost(relativeSize)

    return if (clampedStart != start || clampedEnd != end) {
        packRange(clampedStart, clampedEnd)
    } else {
        // An in-range value is returned as is, without repacking.
        range
    }
}


fun <T> arrayToList(array: Array<out T>): List<T> {
    // asList gives a view backed by the array, so writes to either side show in both.
    return array.asList()
}

/**
 * Closes closeable; a failure while closing is added as suppressed to cause, if there is one.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        // With no cause, a close failure propagates. With a cause, it is attached as suppressed so
        // the first exception is not lost.
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

fun copyInts(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
    // endIndex below startIndex gives a negative length, and arraycopy throws. Parameter order
    // differs between these helpers.
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyBytes(source: ByteArray, destinationOffset: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyChars(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyLongs(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyObjects(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyIntsWithDefaults(destinationOffset: Int, endIndex: Int, mask: Int, source: IntArray, destination: IntArray) {
    // Mask bits: 0b0010 sets the destination offset to 0, 0b0100 sets the start to 0, and 0b1000
    // sets the end to source.size. Here the start is always 0, so mask 0b1010 copies all of source
    // to the front of destination.
    copyInts(if ((mask and 0b0000_0010) != 0) 0 else destinationOffset, 0, if ((mask and 0b000_1000) != 0) source.size else endIndex, source, destination)
}

fun copyBytesWithDefaults(source: ByteArray, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int, mask: Int) {
    copyBytes(source, if ((mask and 0b0000_0010) != 0) 0 else destinationOffset, destination, if ((mask and 0b0000_0100) != 0) 0 else startIndex, if ((mask and 0b000_1000) != 0) source.size else endIndex)
}

fun copyObjectsWithDefaults(source: Array<Any?>, startIndex: Int, destination: Array<Any?>, endIndex: Int, mask: Int) {
    // The destination offset is always 0 here.
    copyObjects(source, 0, destination, if ((mask and 0b0000_0100) != 0) 0 else startIndex, if ((mask and 0b000_1000) != 0) source.size else endIndex)
}

fun copyOfRangeBytes(source: ByteArray, fromIndex: Int, toIndex: Int): ByteArray {
    // Arrays.copyOfRange pads past the source end with zeros or nulls. This check throws instead.
    checkRangeEnd(toIndex, source.size)
    return Arrays.copyOfRange(source, fromIndex, toIndex)
}

fun copyOfRangeObjects(source: Array<Any?>, fromIndex: Int, toIndex: Int): Array<Any?> {
    checkRangeEnd(toIndex, source.size)
    return Arrays.copyOfRange(source, fromIndex, toIndex)
}

fun checkRangeEnd(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

fun Int.newHashTable(): Any {
    val tableValue = this
    // The element width is picked from the size: up to 256 a byte array, up to 65536 a short
    // array, otherwise an int array.
    return if (tableValue in (1 shl 1)..(1 shl 30) && Integer.highestOneBit(tableValue) == tableValue) {
        when {
            // If we can fit in a byte
            tableValue <= 256 -> ByteArray(tableValue)
            // If we can fit in a short
            tableValue <= 65536 -> ShortArray(tableValue)
            else -> IntArray(tableValue)
        }
    } else {
        throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $tableValue")
    }
}

fun fillRange(from: Int, to: Int, element: Any?, destination: Array<Any?>) {
    Arrays.fill(destination, from, to, element)
}

fun fillAll(element: Any?, destination: Array<Any?>) {
    return fillRange(0, destination.size, element, destination)
}

fun fillInts(array: IntArray, value: Int) {
    Arrays.fill(array, 0, array.size, value)
}

fun fillLongs(array: LongArray, value: Long) {
    Arrays.fill(array, 0, array.size, value)
}

/**
 * Replaces each "%s" in format with the next argument; arguments left over are appended in
 * square brackets. An argument whose toString() throws is logged and shown by its class name.
 */
fun lenientFormat(format: String?, vararg args: Any?): String {
    val formatKotlin = format ?: "null"
    @Suppress("UNCHECKED_CAST")
    val argsKotlin = args as Array<Any?>

    for (index in argsKotlin.indices) {
        val arg = argsKotlin[index]
        argsKotlin[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // The fallback uses only the class name and identity hash, so the argument's own
                // methods are not called again.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }

    return buildString(formatKotlin.length + (16 * argsKotlin.size)) {
        var templateStart = 0
        var i = 0
        while (i < argsKotlin.size) {
            // Unmatched placeholders stay literal: ("%s-%s", 1) gives "1-%s", and ("a%s", 1, 2)
            // gives "a1 [2]".
            val placeholderStart = formatKotlin.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            append(formatKotlin, templateStart, placeholderStart)
            append(argsKotlin[i])
            templateStart = placeholderStart + 2
            i++
        }
        append(formatKotlin, templateStart, formatKotlin.length)

        // append the remaining arguments in brackets
        if (i < argsKotlin.size) {
            append(" [")
            append(argsKotlin[i++])
            while (i < argsKotlin.size) {
                append(", ")
                append(argsKotlin[i++])
            }
            append(']')
        }
    }
}

/**
 * Wraps source in a flow whose values are mapped with mapper.
 */
fun <T, S> createFlow(source: Source, mapper: (T) -> S): MappedFlow {
    return MappedFlow(SourceFlow(source), mapper)
}

/**
 * Replace bit values in i1 with bit values from i2 as defined in mask.
 */
fun selectBits(i1: Int, i2: Int, mask: Int): Int {
    // Example: selectBits(0b1100, 0b0011, 0b0101) keeps 0b1000 from i1 and takes 0b0001 from i2,
    // giving 0b1001.
    return i1 and mask.inv() or (i2 and mask)
}

/**
 * Join two given strings by starting with the first char of s1,
 * alternate between s1 and s2 until one string runs out of characters.
 * If s1 is shorter than s2 or more than 1 char longer, then throw an
 * IllegalArgumentException.
 */
fun interleave(s1: String, s2: String): String {
    // Example: ("abc", "xy") gives "axbyc"; ("ab", "xyz") fails this check.
    require((s1.length - s2.length) in 0..1) { "Invalid input received" }

    // we are guaranteed that either s1 is the same length as s2, or 1 char longer
    return buildString(s1.length + s2.length) {
        for (i in 0 until s1.length) {
            append(s1[i])
            if (s2.length > i) {
                append(s2[i])
            }
        }
    }
}
