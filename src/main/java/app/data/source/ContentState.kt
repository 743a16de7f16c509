package app.data.source

/**
 * State of the loaded content for a single application language.
 */
sealed interface ContentState {
    data object Loading : ContentState

    data class Ready(val snapshot: ContentSnapshot) : ContentState

    /**
     * Keeps the language so callers know which content failed.
     */
    data class Failed(
        val language: String,
        val error: Throwable,
    ) : ContentState
}
