/*
 * Labels a WorkSpec as "Periodic" or "OneTime".
 */
package app.work

import work.dao.WorkSpec

object PeriodicityLabeler : (WorkSpec) -> String {
    override fun invoke(spec: WorkSpec): String =
        if (spec.isPeriodic()) "Periodic" else "OneTime"
}
