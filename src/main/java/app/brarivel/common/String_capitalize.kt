/*
 * Titlecases a lowercase first character, and any other string comes back unchanged.
 */
package app.brarivel.common

import java.util.Locale

fun String.capitalize(locale: Locale): String {
    if (isNotEmpty()) {
        val firstChar = get(0)
        if (firstChar.isLowerCase()) {
            return buildString {
                // titlecase returns a String, which can be longer than one char.
                append(firstChar.titlecase(locale))
                append(substring(1))
            }
        }
    }
    return this
}
