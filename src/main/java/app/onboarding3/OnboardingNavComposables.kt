/*
 * Holds the content lambda for the loading route, which shows QuestionScreen and ignores the
 * back-stack entry it receives.
 */
package app.onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import onboarding.question.QuestionScreen

object OnboardingNavComposables {
    val routeContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        QuestionScreen()
    }
}
