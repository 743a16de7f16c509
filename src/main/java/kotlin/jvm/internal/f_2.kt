/*
 * Copies a collection's elements into arrays for Java-style toArray calls. Each copier sizes its
 * result from collection.size but trusts only the iterator, so a collection that gains or loses
 * elements mid-copy still produces an exact-length result. Short counts trim with a copy, and
 * extra elements grow the array by about half each time.
 */
@file:JvmName("f_2")

package kotlin.jvm.internal

import java.util.Arrays

/**
 * A shared zero-length array returned for every empty collection, so no new array is allocated in
 * that case.
 */
@JvmField
val a: Array<Any?> = emptyArray<Any?>()

fun a(collection: Collection<*>): Array<Any?> {
    val originalSize = collection.size
    // Both the size check and the iterator check can return the shared empty array, so callers
    // must not rely on getting a fresh instance.
    if (originalSize == 0) return a
    val it = collection.iterator()
    if (!it.hasNext()) return a
    var result = arrayOfNulls<Any?>(originalSize)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // Fewer elements than size arrived, so the array is trimmed to i.
            if (!it.hasNext()) return result.copyOf(i)
        }
    }
}

/**
 * Follows the toArray(T[]) contract. The caller's array is filled in place when size fits,
 * otherwise a new array with the same component type is allocated.
 */
fun <T> b(collection: Collection<*>, array: Array<T>): Array<T> {
    val size = collection.size
    @Suppress("UNCHECKED_CAST")
    when {
        size == 0 -> {
            // With nothing to copy, index 0 is nulled so the caller's array reads as empty.
            if (array.isNotEmpty()) array[0] = null as T
            return array
        }
        size <= array.size -> {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.isNotEmpty()) array[0] = null as T
                return array
            }
            var result = array
            var i = 0
            while (true) {
                result[i++] = it.next() as T
                if (i >= result.size) {
                    if (!it.hasNext()) return result
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    // More elements arrived than the caller's array holds, so copying continues in
                    // a new, larger array and the caller's array is left partly overwritten.
                    result = Arrays.copyOf(result, newSize)
                } else {
                    if (!it.hasNext()) {
                        // the caller's array is null-terminated after the last element
                        if (result === array) {
                            array[i] = null as T
                            return array
                        } else {
                            return Arrays.copyOf(result, i)
                        }
                    }
                }
            }
        }
        else -> {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.isNotEmpty()) array[0] = null as T
                return array
            }

            // Reflection keeps the runtime component type, so a String[] argument yields a
            // String[] result rather than Object[].
            var result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
            var i = 0
            while (true) {
                result[i++] = it.next() as T
                if (i >= result.size) {
                    if (!it.hasNext()) return result
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else {
                    if (!it.hasNext()) {
                        if (result === array) {
                            array[i] = null as T
                            return array
                        } else {
                            return Arrays.copyOf(result, i)
                        }
                    }
                }
            }
        }
    }
}
