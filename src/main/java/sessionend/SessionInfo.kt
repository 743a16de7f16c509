/*
 * Pairs a session name with a nullable integer, sessionInfoRes.
 */
package sessionend

data class SessionInfo(
    val sessionInfoRes: Int?,
    val sessionName: String,
)
