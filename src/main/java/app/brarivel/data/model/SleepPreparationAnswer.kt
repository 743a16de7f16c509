/*
 * Two answers keyed by "yes" and "no", found by exact key.
 */
package app.brarivel.data.model

enum class SleepPreparationAnswer(val camelCase: String) {

    YES("yes"),
    NO("no");

    companion object {
        fun fromCamelCase(camelCase: String): SleepPreparationAnswer? {
            // Any other string returns null.
            return values().firstOrNull { it.camelCase == camelCase }
        }
    }

}
