/*
 * Pairs each answer with a string key and finds answers by that key.
 */
package app.brarivel.data.model

enum class SleepAnxietyAnswer(val camelCase: String) {

    INSOMNIA("insomnia"),
    APNEA("apnea"),
    EVERYTHING("everything");

    companion object {
        fun fromCamelCase(camelCase: String): SleepAnxietyAnswer? {
            // Matching is exact and case-sensitive; unknown keys give null.
            return values().firstOrNull { it.camelCase == camelCase }
        }
    }

}
