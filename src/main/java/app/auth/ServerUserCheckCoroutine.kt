package app.auth

// Checks whether the server knows the current user.
class ServerUserCheckCoroutine(
    private val useCase: StartupAuthUseCase,
) {
    /**
     * A non-null status counts as known; null gives false.
     */
    suspend operator fun invoke(): Boolean =
        useCase.storageDataSource.updateSubscriptionStatus(useCase.firebaseFunctions) != null
}
