/*
 * Hosts the Play in-app flexible update for the composition. It obtains the Hilt
 * FlexibleUpdateViewModel and registers an intent-sender launcher whose result goes to
 * ViewModelCallback. For each side effect, it starts the flexible update flow with the effect's
 * AppUpdateInfo. When the flow starts, the offered version code is saved so the view model will
 * not offer it again. When the host leaves composition, ResetFlagListener clears dialogShown.
 */
package app.ui.navigation

import timber.log.Timber
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import viewmodel.HandleSideEffect
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

@Composable
fun FlexibleUpdateHost() {
    val vm: FlexibleUpdateViewModel = hiltViewModel()
    val activityResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result -> Timber.d("Flexible update flow result ${result.resultCode}") }

    HandleSideEffect(vm.sideEffects) { sideEffect ->
        val effect = sideEffect as OfferFlexibleUpdate
        val started = vm.appUpdateManager.startUpdateFlowForResult(
            effect.info,
            activityResultLauncher,
            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
        )
        val updateVersionCode = effect.info.availableVersionCode()
        Timber.d("Flexible update flow started=$started for $updateVersionCode")

        // Only a started flow records the version. If started is false, the same version code can
        // be offered again on a later check.
        if (started) {
            vm.storageDataSource.prefs
                .edit()
                .putInt("last_offered_update_version_code", updateVersionCode)
                .apply()
        }
    }

    // With keys vm and null, the effect is disposed only when vm changes or the host leaves
    // composition.
    DisposableEffect(vm, null) {
        ResetFlagListener(vm)
    }
}
