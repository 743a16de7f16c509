package recovery

import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.ui.main.MainTab
import app.injection.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The main screen's third tab: a recovery tab only for a recovery goal, and only once unlocked
// (the remote "recovery_tab" flag is off in the stand-in).
@RunWith(RobolectricTestRunner::class)
class RecoveryPlanResolverTest {
    @Test
    fun recoveryTabNeedsARecoveryGoalAndAnUnlock() {
        // The resolver as the main screen's view model (key 19) gets it.
        val resolver = RecoveryPlanResolver(appComponent.storageDataSourceProvider.get(), appComponent.remoteConfigRepositoryProvider.get())

        assertEquals(MainTab.RecoveryTab(MeditationGoalAnswer.ALCOHOL, false), resolver.resolvePlanState(MeditationGoalAnswer.ALCOHOL, true))
        assertNull(resolver.resolvePlanState(MeditationGoalAnswer.ALCOHOL, false))
        assertNull(resolver.resolvePlanState(MeditationGoalAnswer.SLEEP, true))
        assertNull(resolver.resolvePlanState(null, true))
    }
}
