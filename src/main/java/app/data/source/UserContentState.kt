/*
 * Holds a user's visited and listened id sets, plus a first-online timestamp that may be null.
 */
package app.data.source

data class UserContentState(
    val visited: Set<String>,
    val listenedIds: Set<String>,
    val firstOnlineTimestamp: Long?,
)
