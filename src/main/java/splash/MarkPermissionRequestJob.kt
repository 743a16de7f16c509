package splash

/**
 * Updates storage after the native notification permission request was made.
 */
class MarkPermissionRequestJob(private val viewModel: SplashScreenViewModel) {

    suspend fun run() {
        viewModel.storageDataSource.clearUserData()
    }
}
