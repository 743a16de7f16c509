/*
 * Handles work specs that require a CONNECTED network type, evaluating them against the
 * NetworkState supplied through the given tracker.
 */
package app.work.constraints2

import androidx.work.NetworkType
import app.work.constraints.NetworkState
import app.work.trackers.ConstraintTracker
import work.dao.WorkSpec

internal class NetworkConnectedController(tracker: ConstraintTracker) :
    ConstraintController<NetworkState>(tracker) {

    /**
     * Exact equality: a spec that requires UNMETERED or METERED is not matched here.
     */
    override fun appliesTo(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isSatisfiedBy(value: NetworkState): Boolean {
        return !value.isConnected || !value.isValidated
    }
}
