/*
 * Handles work specs that require an unmetered network, evaluating them against the NetworkState
 * supplied through the given tracker.
 */
package app.work.constraints2

import android.os.Build
import androidx.work.NetworkType
import app.work.constraints.NetworkState
import app.work.trackers.ConstraintTracker
import work.dao.WorkSpec

internal class NetworkUnmeteredController(tracker: ConstraintTracker) :
    ConstraintController<NetworkState>(tracker) {

    override fun appliesTo(workSpec: WorkSpec): Boolean {
        val type = workSpec.constraints.requiredNetworkType
        // && binds tighter than ||, so UNMETERED always matches, while TEMPORARILY_UNMETERED also
        // needs SDK_INT >= R (API 30). On API 29 such a spec is not matched.
        return type == NetworkType.UNMETERED ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && type == NetworkType.TEMPORARILY_UNMETERED
    }

    override fun isSatisfiedBy(value: NetworkState): Boolean {
        return !value.isConnected || value.isMetered
    }
}
