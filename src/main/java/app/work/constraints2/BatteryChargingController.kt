/*
 * Selects work specs whose constraints require charging and evaluates them against a Boolean
 * supplied through the given tracker.
 */
package app.work.constraints2

import app.work.trackers.ConstraintTracker
import work.dao.WorkSpec

internal class BatteryChargingController(tracker: ConstraintTracker) :
    ConstraintController<Boolean>(tracker) {

    override fun appliesTo(workSpec: WorkSpec): Boolean = workSpec.constraints.requiresCharging

    override fun isSatisfiedBy(value: Boolean): Boolean {
        return !value
    }
}
