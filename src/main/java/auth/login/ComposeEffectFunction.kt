/*
 * Four callbacks keyed by tag. Tag 0 moves sign-in focus to the email field. Tag 2 adds a widget
 * entry like WidgetProtoCallback does, but through the other entry type. The last tag attaches a
 * ScreenNavigator to a navigation controller and returns a NavigatorDisposable holding both.
 */
package auth.login

import android.view.View

import g0.m3_2
import g0.n3_2
import navhost.NavHostEffects
import ui.ScreenNavigator

/**
 * Holds several callbacks in one class; [tag] selects which one runs.
 */
class ComposeEffectFunction(
    val tag: Int,
    val target: Any,
    val extra: Any
) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        return when (tag) {
            0 -> {
                val s = extra as SignInState
                val viewModel = target as LoginViewModel
                (viewModel.value as LoginScreenState).copy(
                    signInState = (viewModel.value as LoginScreenState).signInState.copy(
                        focusedFieldKey = s.email.key
                    )
                )
            }
            1 -> {
                val controller = target as n3_2
                val view = extra as View
                controller.a(view)
                m3_2(controller, view)
            }
            2 -> {
                val builder = p0 as q6.a_2.a_3
                val entryBuilder = q6.a_2.g_2.z()
                val canonicalName = (target as androidx.glance.appwidget.a_2).javaClass.canonicalName
                entryBuilder.i()
                q6.a_2.g_2.u(entryBuilder.b as q6.a_2.g_2, canonicalName)
                val widgetIds = d20.o_2.S(extra as IntArray)
                entryBuilder.i()
                q6.a_2.g_2.v(entryBuilder.b as q6.a_2.g_2, widgetIds)
                val entry = entryBuilder.g() as q6.a_2.g_2
                builder.i()
                q6.a_2.u(builder.b as q6.a_2, entry)
                Unit
            }
            else -> {
                val navigator = target as ScreenNavigator
                val navController = extra as u9.a0_2
                // Attaching happens before the disposable is built, so the returned object always
                // refers to an already attached pair.
                navigator.attach(navController)
                NavHostEffects.NavigatorDisposable(navigator, navController)
            }
        }
    }
}
