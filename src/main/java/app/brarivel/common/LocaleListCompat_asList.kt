/*
 * Copies a LocaleListCompat into a Kotlin list by index and skips any null entries.
 */
package app.brarivel.common

import androidx.core.os.LocaleListCompat

fun LocaleListCompat.asList() = (0 until size()).mapNotNull { i -> get(i) }
