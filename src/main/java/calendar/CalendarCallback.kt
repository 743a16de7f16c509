/*
 * A single no-argument callback whose behaviour is chosen by caseIndex, with the target cast to
 * whatever type that case expects. A target of the wrong type fails on the cast.
 */
package calendar

import android.os.Parcelable
import app.email.EmailClientsFragment
import app.brarivel.data.model.AnalyticsEvent
import ru.quasavia.sdk.ui.dialogs.PaymentFinishFragmentFragment

class CalendarCallback(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any index other than 0 to 3 goes to the else branch.
        when (caseIndex) {
            // Closes the calendar. It records the close event before posting the side effect that
            // navigates back.
            0 -> {
                val viewModel = target as CalendarViewModel
                viewModel.metricsRepository.trackEvent(AnalyticsEvent.CalendarClosed)
                viewModel.postSideEffect(CalendarAction.NavigateBack)
                return Unit
            }
            // Returns the fragment's stored email-client list, or an empty list when there are no
            // arguments or no list under that key.
            1 -> return (target as EmailClientsFragment).arguments
                ?.getParcelableArrayList<Parcelable>("arg_email_clients")
                ?: emptyList<Parcelable>()
            // Reads the target's value as a function, calls it, and returns its result cast to the
            // expected type.
            2 -> return ((target as h1.z1_2<*>).value as Function0<*>).invoke() as androidx.compose.foundation.lazy.layout.b_2
            3 -> return PaymentFinishFragmentFragment.m(target as PaymentFinishFragmentFragment)
            else -> {
                val transition = target as y.m1_2
                // Returns true as soon as one of the three checks holds; the later checks are not
                // evaluated once an earlier one is true.
                return (transition.d as h1.t3_2<*>).value != transition.a.g() ||
                        (transition.g as h1.s3_2).b() != Long.MIN_VALUE ||
                        (transition.h as h1.t3_2<*>).value as Boolean
            }
        }
    }
}
