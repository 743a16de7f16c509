/*
 * Enumerates meditation goals, each paired with a camelCase key, and looks a goal up from its key.
 */
package app.brarivel.data.model

enum class MeditationGoal(val camelCase: String) {
    STRESS("stress"),
    SLEEP("sleep"),
    FOCUS("focus"),
    SELF_ESTEEM("selfEsteem"),
    HAPPINESS("happiness"),
    ALCOHOL("alcohol"),
    SMOKING("smoking");

    companion object {
        /**
         * The match is exact and case-sensitive, so a key that fits no constant, such as "Sleep",
         * returns null.
         */
        fun fromCamelCase(camelCase: String): MeditationGoal? =
            values().firstOrNull { it.camelCase == camelCase }
    }
}
