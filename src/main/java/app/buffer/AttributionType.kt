package app.buffer

// Attribution types: direct, indirect, unattributed or disabled.
enum class AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    /**
     * fromName gives DISABLED only for a matching name; null or unknown input falls back to
     * UNATTRIBUTED.
     */
    DISABLED;

    companion object {
        // Matches the name ignoring case; a null or unknown name gives UNATTRIBUTED.
        fun fromName(value: String?): AttributionType =
            value?.let { values().lastOrNull { type -> type.name.equals(value, ignoreCase = true) } }
                ?: UNATTRIBUTED

    }
}
