/*
 * Posts a WithActivity side effect whose callback pushes each Activity it receives into this
 * producer's channel, using the non-suspending trySend.
 */
package app.brarivel.feature.auth.presentation.state

import android.app.Activity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun ProducerScope<Activity>.sendActivity(collectedState: SimpleSyntax<State, SideEffect>) {
    val activityEffect = SideEffect.WithActivity { activity: Activity ->
        trySend(activity)
    }

    collectedState.postSideEffect(activityEffect)

    // Suspends until the channel closes so later callbacks can still send; nothing is released on
    // close.
    awaitClose {

    }
}
