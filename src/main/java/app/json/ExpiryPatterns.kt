/*
 * Holds a private regex that captures the digits of a JSON "exp" numeric field.
 */
package app.json

import androidx.lifecycle.ViewModel
import kotlin.text.Regex

class ExpiryPatterns : ViewModel() {

    companion object {
        private val JWT_EXP_REGEX = Regex("\"exp\"\\s*:\\s*(\\d+)")
    }
}
