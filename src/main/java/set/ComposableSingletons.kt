/*
 * Holds the composable lambda instances for the set screen. Each is built once by
 * composableLambdaInstance from a fixed integer key, the tracked flag false and one of the lambda
 * objects. Four are exposed as properties for reuse, and the four sample-screen lambdas are only
 * created in init.
 */
package set

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    val startCourseOverText: ComposableLambda = composableLambdaInstance(1482679153, false, StartOverTextLambda)
    val sessionsIncompleteText: ComposableLambda = composableLambdaInstance(963386866, false, SessionsIncompleteTextLambda)
    val backIcon: ComposableLambda = composableLambdaInstance(1498064167, false, BackIconLambda)
    val tintedIcon: ComposableLambda = composableLambdaInstance(1621402753, false, TintedIconLambda)

    init {
        // Sample-data lambdas: created, but not stored
        composableLambdaInstance(-535550925, false, AboutSetTopLambda)
        composableLambdaInstance(2017705008, false, AboutSetBottomLambda)
        composableLambdaInstance(2098114454, false, NaturePianoUnorderedLambda)
        composableLambdaInstance(419241663, false, NaturePianoTopLambda)
    }
}
