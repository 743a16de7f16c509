/*
 * Decides whether the main screen gets a recovery tab. It needs a non-null answer whose
 * isRecoveryGoal is true, plus either the remote "recovery_tab" flag or the caller's unlock flag.
 */
package recovery

import app.content.strapi.StorageDataSource
import app.downloads.RemoteConfigRepository
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.ui.main.MainTab

class RecoveryPlanResolver(
    val storageDataSource: StorageDataSource,
    val remoteConfigRepository: RemoteConfigRepository,
) {

    fun resolvePlanState(goal: MeditationGoalAnswer?, hasSeenOnboarding: Boolean): MainTab.RecoveryTab? {
        val isPlanFeatureAvailable = remoteConfigRepository.remoteConfig.getBoolean("recovery_tab") || hasSeenOnboarding
        return if (goal != null && goal.isRecoveryGoal() && isPlanFeatureAvailable) {
            // The second argument comes from the remote "plan_special_tab" flag, which is read
            // only when a tab is actually built.
            MainTab.RecoveryTab(
                goal,
                remoteConfigRepository.remoteConfig.getBoolean("plan_special_tab"),
            )
        } else {
            null
        }
    }
}
