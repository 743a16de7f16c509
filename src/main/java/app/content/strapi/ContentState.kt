/*
 * States of a content load: loading, ready with a snapshot, or failed.
 */
package app.content.strapi

sealed interface ContentState {
    data object Loading : ContentState
    data class Ready(val snapshot: ContentSnapshot) : ContentState
    data class Failed(val language: String, val error: Throwable) : ContentState
}
