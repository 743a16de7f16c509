package recovery

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.ui.main.MainTab
import app.content.strapi.StorageDataSource
import app.downloads.RemoteConfigRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("test").setApiKey("key").build(),
            )
        }
        val storage = StorageDataSource(
            context.getSharedPreferences("recovery-test", Context.MODE_PRIVATE), context, Gson(), CoroutineScope(Dispatchers.IO),
        )
        val resolver = RecoveryPlanResolver(storage, RemoteConfigRepository())

        assertEquals(MainTab.RecoveryTab(MeditationGoalAnswer.ALCOHOL, false), resolver.resolvePlanState(MeditationGoalAnswer.ALCOHOL, true))
        assertNull(resolver.resolvePlanState(MeditationGoalAnswer.ALCOHOL, false))
        assertNull(resolver.resolvePlanState(MeditationGoalAnswer.SLEEP, true))
        assertNull(resolver.resolvePlanState(null, true))
    }
}
