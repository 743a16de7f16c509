/*
 * Factories that build the callback and effect lambdas handed to the calendar and onboarding
 * composables. Each one captures its arguments and forwards the value it receives.
 */
package app.calendar.listened

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.onboarding3.AppNavigatorDisposable
import app.brarivel.ui.onboarding.v2.OnboardingActivity
import app.navigation.c0_2
import j3.k1_2
import p0.x2_2

/**
 * Captures the entry's id, so the toggle reports which entry changed.
 */
fun CalendarEntryCallback(onToggle: (String, Boolean) -> Unit, entry: MoodEntry): (Boolean) -> Unit = { value ->
    onToggle(entry.id, value)
}

fun CalendarCallback(
    service: x2_2?,
    onValueChange: ((k1_2) -> Unit)?
): (k1_2) -> Unit = { result ->
    if (service != null) {
        service.a.value = result
    }
    onValueChange?.invoke(result)
}

/**
 * Hands the nav controller to the activity's navigator and returns `AppNavigatorDisposable` as the
 * effect's cleanup result.
 */
fun OnboardingNavigatorEffect(
    activity: OnboardingActivity,
    navController: c0_2
): DisposableEffectScope.() -> DisposableEffectResult = {
    activity.appNavigator.setNavController(navController)
    AppNavigatorDisposable(activity)
}
