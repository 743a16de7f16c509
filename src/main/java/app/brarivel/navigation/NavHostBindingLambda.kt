/*
 * Chooses by kind among six reactions that combine the argument with a stored target. Kind 0 picks
 * one of three results for a navigation change, kinds 1 and 5 return new state objects, and the
 * rest each forward to a single call.
 */
package app.brarivel.navigation

import app.brarivel.data.model.SubscriptionStatus
import app.brarivel.ui.main.MainTransitions
import auth.PhoneCodeConfirmationState
import auth.PhoneCodeConfirmationViewModel
import app.brarivel.sessionend.SessionEndActionFunction
import subscription.SubscriptionState
import transitions.DefaultTransitions
import transitions.NavTransitionRules

class NavHostBindingLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as x.x_2
                // The back check runs first, so a change that is both back and modal gets the exit
                // result.
                if (NavTransitionRules.isBackTransition(value, target as f9.c0_2)) {
                    DefaultTransitions.exitTransition(value)
                } else if (MainTransitions.isModalTransition(value)) {
                    x.m2_2.b
                } else {
                    x.x1_2.c(y.m_2.c(90, 6, null), 2)
                }
            }
            1 -> {
                value as SubscriptionState
                target as SubscriptionStatus
                SubscriptionState(target)
            }
            2 -> {
                value as g3.j0_2
                // b receives the string before c is called with 5.
                g3.g0_2.b(value, target as String)
                g3.g0_2.c(value, 5)
                Unit
            }
            3 -> {
                value as o3.n_2
                (target as p0.i1_2).r.b(value.a)
                Unit
            }
            4 -> {
                value as p0.f1_2
                (target as SessionEndActionFunction).invoke()
                Unit
            }
            else -> {
                value as PhoneCodeConfirmationState
                target as PhoneCodeConfirmationViewModel
                // The copy is taken from the view model's own value, and the argument is only
                // type-checked.
                target.value.copy(phoneNumber = target.analyticsTracker.format(target.phoneNumber))
            }
        }
    }
}
