/*
 * Returns true whenever updateSubscriptionsStatus, given the startup use case's firebaseFunctions,
 * yields any non-null value.
 */
package app.auth

/** A non-null result means the server already knows this user. */
class ServerKnowsUserCheck(private val startupAuth: StartupAuthUseCase) {
    suspend operator fun invoke(): Boolean {
        return startupAuth.storageDataSource.updateSubscriptionsStatus(startupAuth.firebaseFunctions) != null
    }
}
