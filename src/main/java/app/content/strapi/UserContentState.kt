/*
 * Holds the visited and listened ID sets, plus an optional first-online timestamp.
 */
package app.content.strapi

data class UserContentState(
    val visited: Set<String>,
    val listenedIds: Set<String>,
    val firstOnlineTimestamp: Long?,
)
