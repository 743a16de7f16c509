/*
 * Reads the value stored under key. Mode 0 calls the given static Method with a LookupRequest and
 * turns a blank result into null; any other mode reads an Int from SharedPreferences, with -1 as
 * the default.
 */
package app.country

import android.content.SharedPreferences
import java.lang.reflect.Method
import lookup.LookupRequest
import strings.nullIfBlank

internal class SettingsValueReader(
    private val key: String,
    private val mode: Int,
) : (Any?) -> Any? {

	override fun invoke(input: Any?): Any? = when (mode) {
		0 -> {
			val method = input as Method
			(method.invoke(null, LookupRequest(key, "", "", -1)) as String).nullIfBlank()
		}
		else -> {
			val prefs = input as SharedPreferences
			prefs.getInt(key, -1)
		}
	}
}
