/*
 * Wraps the shared instance of each of the three step info blocks in a ComposableLambdaHolder with
 * its own fixed key.
 */
package app.onboarding2

import composition.ComposableLambdaHolder

object OnboardingComposables {
    val step1Lambda = ComposableLambdaHolder(-1552880707, Step1InfoBlock.instance, false)
    val step2Lambda = ComposableLambdaHolder(-1030295180, Step2InfoBlock.instance, false)
    val step3Lambda = ComposableLambdaHolder(-766598155, Step3InfoBlock.instance, false)
}
