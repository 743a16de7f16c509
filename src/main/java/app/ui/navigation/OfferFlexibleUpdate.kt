/*
 * Side effect that carries the AppUpdateInfo the host needs to start the flexible update flow.
 */
package app.ui.navigation

import com.google.android.play.core.appupdate.AppUpdateInfo

data class OfferFlexibleUpdate(val info: AppUpdateInfo)
