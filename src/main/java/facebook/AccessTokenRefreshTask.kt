/*
 * Applies the result of a token refresh, and RefreshTaskCallback runs it once its request batch
 * completes. It builds a copy of accessToken with the refreshed fields and installs it as the
 * manager's current token. The permission sets and the usesNewPermissions flag come from the
 * caller, and the manager's refresh-in-progress flag is cleared on every exit.
 */
package facebook

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class AccessTokenRefreshTask(
    private val refreshResult: AccessTokenManager.RefreshResult,
    private val accessToken: AccessToken,
    private val usesNewPermissions: AtomicBoolean,
    private val grantedPermissions: HashSet<String>,
    private val declinedPermissions: HashSet<String>,
    private val expiredPermissions: HashSet<String>,
    private val accessTokenManager: AccessTokenManager
) : Runnable {

    override fun run() {
        // Read before the try so that the finally clause can clear it on each path, including the
        // early returns.
        val isRefreshing = accessTokenManager.tokenRefreshInProgress
        val newAccessTokenString = refreshResult.accessToken
        val expiresAt = refreshResult.expiresAt
        val dataAccessExpirationTime = refreshResult.dataAccessExpirationTime
        val graphDomain = refreshResult.graphDomain
        try {
            val tokenManager = AccessTokenManager
            val currentAccessToken = tokenManager.getInstance().currentAccessTokenField
            if (currentAccessToken == null) return // Nothing to refresh
            // The result is dropped if the current user has changed, so one user's refresh cannot
            // replace another user's token.
            if (currentAccessToken.userId != accessToken.userId) {
                return
            }

            // Returns without changes when nothing is new: no new permissions, no new token string
            // and no absolute expiry.
            if (!usesNewPermissions.get() && newAccessTokenString == null && expiresAt == 0) {
                return
            }
            var expires = accessToken.expires
            // expiresAt counts seconds since the epoch, and expiresIn counts seconds from now. For
            // example, expiresIn 3600 gives now plus 3,600,000 ms.
            expires = if (refreshResult.expiresAt != 0) {
                Date(refreshResult.expiresAt * 1000L)
            } else if (refreshResult.expiresIn != 0) {
                Date(refreshResult.expiresIn * 1000L + Date().time)
            } else {
                // Could not be determined from response, so reuse the old value.
                expires
            }
            // Each field keeps the old token's value when the result has null or
            // usesNewPermissions is false. The last-refresh time is set to now.
            val newToken = AccessToken(
                newAccessTokenString ?: accessToken.token,
                accessToken.applicationId,
                accessToken.userId,
                if (usesNewPermissions.get()) grantedPermissions else accessToken.permissions,
                if (usesNewPermissions.get()) declinedPermissions else accessToken.declinedPermissions,
                if (usesNewPermissions.get()) expiredPermissions else accessToken.expiredPermissions,
                accessToken.source,
                expires,
                Date(),
                dataAccessExpirationTime?.let { Date(it * 1000L) } ?: accessToken.dataAccessExpirationTime,
                graphDomain ?: accessToken.graphDomain
            )
            tokenManager.getInstance().setCurrentAccessToken(newToken, true)
        } finally {
            isRefreshing.set(false)
        }
    }
}
