/*
 * Decides whether the main screen shows a recovery tab. It combines the remote "recovery_tab"
 * flag, or a forced override, with the user's meditation goal, and reads a second flag to allow
 * the special plan.
 */
package app.main.recovery

import app.data.repository.RemoteConfigClient
import app.content.strapi.StorageDataSource
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.ui.main.MainDestinations

class RecoveryTabResolver(
    val storageDataSource: StorageDataSource,
    val remoteConfigRepository: RemoteConfigClient
) {

    fun resolveRecoveryTab(
        meditationGoal: MeditationGoalAnswer?,
        forceShow: Boolean
    ): MainDestinations.RecoveryTab? {
        val enabled = remoteConfigRepository.config.getBoolean("recovery_tab") || forceShow
        // Null when there is no goal, when the goal is not a recovery goal, or when the tab is
        // disabled. forceShow skips only the flag, never the goal check.
        val goal = meditationGoal?.takeIf { it.isRecoveryGoal() && enabled }
        return goal?.let {
            MainDestinations.RecoveryTab(
                goalAnswer = it,
                allowSpecialPlan = remoteConfigRepository.config.getBoolean("plan_special_tab")
            )
        }
    }
}
