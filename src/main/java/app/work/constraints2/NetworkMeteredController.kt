/*
 * Handles work specs that require a METERED network type, evaluating them against the NetworkState
 * supplied through the given tracker.
 */
package app.work.constraints2

import androidx.work.Logger
import androidx.work.NetworkType
import app.work.constraints.NetworkState
import app.work.trackers.ConstraintTracker
import work.dao.WorkSpec

internal class NetworkMeteredController(tracker: ConstraintTracker) : ConstraintController<NetworkState>(tracker) {

    /**
     * Only METERED matches, so specs requiring CONNECTED, UNMETERED or NOT_ROAMING are not matched
     * by this controller.
     */
    override fun appliesTo(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }

    override fun isSatisfiedBy(value: NetworkState): Boolean {
        return !value.isConnected || !value.isMetered
    }

    companion object {
        private val TAG: String = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
