/*
 * Ties three answers to string keys and resolves a key back to its answer.
 */
package app.brarivel.data.model

enum class SleepIssuesAnswer(val camelCase: String) {

    SELDOM("seldom"),
    OFTEN("often"),
    EVERYDAY("everyday");

    companion object {
        fun fromCamelCase(camelCase: String): SleepIssuesAnswer? {
            // "Often" gives null; only exact keys match.
            return values().firstOrNull { it.camelCase == camelCase }
        }
    }

}
