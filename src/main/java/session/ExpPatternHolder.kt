/*
 * Holds a regex that captures the digits of a JSON "exp" field.
 */
package session

import androidx.lifecycle.t0_2

class ExpPatternHolder : t0_2() {
    companion object {
        private val EXP_PATTERN = Regex("\"exp\"\\s*:\\s*(\\d+)")
    }
}
