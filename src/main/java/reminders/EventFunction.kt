/*
 * Handles events for several screens, chosen by caseId. These are a notification permission
 * result, showing a dialog, launching another app by package name, recording a value in an
 * observer scope, and a scope-based choice. The permission branch logs analytics before choosing
 * between the settings alert and proceeding.
 */
package reminders

import android.content.Intent
import android.widget.Toast

import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From

import apps.AppLaunchDialogFragment

import app.brarivel.ui2.i5
import app.brarivel.ui2.v6_2

import x.v1_2

class EventFunction(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (caseId) {
        0 -> {
            val granted = o as Boolean
            val viewModel = captured as RemindersViewModel
            val from: From = viewModel.from

            val event: AnalyticsEvent = if (granted) {
                AnalyticsEvent.AskForSystemNotificationPermissionSuccess(from)
            } else {
                AnalyticsEvent.AskForSystemNotificationPermissionFailure(from)
            }
            viewModel.analytics.logEvent(event)

            // Only a denial where no rationale can be shown opens the settings alert, while a
            // grant or a denial that still allows a rationale calls proceed.
            if (!granted && !viewModel.permissionChecker.shouldShowRationale()) {
                viewModel.sendEffect(ReminderEffect.ShowNotificationSettingsAlert)
            } else {
                viewModel.proceed()
            }
            Unit
        }
        1 -> {
            val dialog = captured as i5
            dialog.show()
            v6_2(dialog)
        }
        2 -> {
            val packageName = o as String
            val dialog = captured as AppLaunchDialogFragment
            // Fails early when the navigator has not been injected
            dialog.appNavigator
            val context = dialog.requireContext()
            val errorTryLater = dialog.getString(R.string.errors_errorTryLater)
            // A package with no launch intent gets a short error toast instead of starting
            // anything.
            val launchIntentForPackage: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntentForPackage != null) {
                context.startActivity(launchIntentForPackage)
            } else {
                Toast.makeText(context, errorTryLater, Toast.LENGTH_SHORT).show()
            }
            // The dialog is dismissed on both paths, and dismissAllowingStateLoss does not throw
            // if the state has already been saved.
            dialog.dismissAllowingStateLoss()
            Unit
        }
        3 -> {
            val observer = captured as v1.w_2
            // Holds the lock in g while reading and filling the active scope, and both !! throw if
            // no scope or current scope is set.
            synchronized(observer.g) {
                val scope = observer.i!!
                val currentScope = scope.b!!
                val token = scope.d
                var values = scope.c
                // The value container is created once per scope and registered through f.m before
                // the first value is recorded.
                if (values == null) {
                    values = v.g0_2<Any?>(null)
                    scope.c = values
                    scope.f.m(currentScope, values)
                }
                scope.b(o, token, currentScope, values)
            }
            Unit
        }
        else -> {
            val scope = o as x.x_2
            // When o returns true the scope goes to bq.b_2.l, and otherwise v1_2.c is called with
            // a value built by y.m_2.c.
            if (c0.z0_2.o(scope, captured as u9.a0_2)) bq.b_2.l(scope)
            else v1_2.c(y.m_2.c(90, 6, null), 2)
        }
    }
}
