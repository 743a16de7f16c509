/*
 * Signs the user out, records the sign-out event, sets the has-account flag, releases the guard
 * and closes the screen.
 */
package account.screen

import app.brarivel.data.model.AnalyticsEvent

suspend fun AccountScreenViewModel.onConfirmLogOutClick() {
    appDataRepository.signOut()
    metricsRepository.track(AnalyticsEvent.SignUpSignOutCompleted)
    storageDataSource.setHasAccount(true)
    reAuthGuard.release()
    postSideEffect(AccountScreenAction.Close)
}
