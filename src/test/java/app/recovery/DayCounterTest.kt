package app.recovery

import app.brarivel.ui.App
import app.injection.appComponent
import app.injection.appViewModel
import app.injection.closeApp
import com.google.firebase.Timestamp
import java.time.Instant
import java.time.temporal.ChronoUnit.DAYS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.profile.ProfileViewModel

// The profile's recovery day counter: days since the first completed session, that day being day 1.
@RunWith(RobolectricTestRunner::class)
class DayCounterTest {
    @Test
    fun countsTheDaysSinceTheFirstCompletedSession() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        try {
            val uid = appComponent.firebaseAuthProvider.get().createUserWithEmailAndPassword("days@example.com", "secret123").await().user!!.uid
            val users = appComponent.userRepositoryProvider.get()
            users.refreshUser()
            // The counter as the profile's view model (key 35) gets it.
            val counter = DayCounter(appComponent.listenedActivityRepositoryProvider.get(), users)
            assertNull(counter.getDayCount())

            val now = Instant.now()
            for ((daysAgo, completed) in listOf(3L to true, 1L to true, 9L to false)) {
                appComponent.createFirestore().document("users/$uid/listenedActivity/$daysAgo").set(
                    mapOf("meditationId" to "m$daysAgo", "completed" to completed, "date" to Timestamp(now.minus(daysAgo, DAYS).epochSecond, 0)),
                ).await()
            }
            assertEquals(4, counter.getDayCount())

            // With a recovery goal and onboarding done, the profile still leaves the counter out
            // while its remote flag is off (the stand-in's "profile_dayCounters" is false).
            appComponent.storageDataSourceProvider.get().prefs.edit().putString("goal", "ALCOHOL").putBoolean("onboardingCompleted", true).commit()
            withTimeout(30_000) { App.onboardingDoneFlow.first { it } }
            val profile = appViewModel<ProfileViewModel>()
            val shown = withTimeout(30_000) { profile.first { it.shareStatisticsOption } }
            assertEquals(3, shown.statisticItems.size)
            closeApp(profile)
        } finally {
            closeApp()
            Dispatchers.resetMain()
        }
    }
}
