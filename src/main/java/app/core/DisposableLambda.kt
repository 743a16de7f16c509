/*
 * Runs a one-argument function over two captured values, with cnt choosing the task. It can draw
 * an outline path, place placeables in a layout pass, or rebuild login state after an invalid
 * password. It can also register a navigation controller. Each branch casts its captured values,
 * so a cnt paired with the wrong types fails at invoke time.
 */
package app.core

import auth.login.LoginScreenState
import login.MutableUiState
import app.account.AppNavigatorDisposable
import main.MainFragment
import validation.InvalidPasswordException

class DisposableLambda(
    val cnt: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (cnt) {
            0 -> {
                val drawScope = arg as g2.c_2
                drawScope.H1()
                g2.e_2.u0(drawScope, (first as e2.t1_2.a_2).a, second as e2.i2_2?, 0.0f, null, null, 0, 60)
                Unit
            }
            1 -> {
                val placementScope = arg as w2.d2_2.a_2
                val placeables = first as ArrayList<*>
                // The first placeable sits at the origin and the second directly beneath it, at
                // the first one's height.
                w2.d2_2.a_2.n(placementScope, placeables[0] as w2.d2_2, 0, 0)
                placementScope.m(placeables[1] as w2.d2_2, 0, (placeables[0] as w2.d2_2).b, 0.0f)
                val firstHeight = (placeables[0] as w2.d2_2).b
                val overlay = second as w2.d2_2
                // Center the overlay vertically on the bottom edge of the first placeable
                placementScope.m(overlay, 0, firstHeight - overlay.b / 2, 0.0f)
                Unit
            }
            2 -> {
                // Only the password error text and the focused field change; every other field is
                // copied.
                val state = first as MutableUiState<*>
                (state.value as LoginScreenState).copy(
                    signInState = (state.value as LoginScreenState).signInState.copy(
                        password = (state.value as LoginScreenState).signInState.password.copy(
                            errorText = (second as InvalidPasswordException).errorText
                        ),
                        fieldToFocus = (state.value as LoginScreenState).signInState.password.key
                    )
                )
            }
            3 -> {
                val placementScope = arg as w2.d2_2.a_2
                // A null list is skipped entirely, and each listed placeable is placed at its
                // stored offset.
                val placeablesWithOffsets = first as ArrayList<*>?
                if (placeablesWithOffsets != null) {
                    val size = placeablesWithOffsets.size
                    for (index in 0 until size) {
                        val pair = placeablesWithOffsets[index] as Pair<*, *>
                        w2.d2_2.a_2.p(placementScope, pair.first as w2.d2_2, (pair.second as x3.j).a)
                    }
                }
                val placeablesWithProviders = second as ArrayList<*>?
                if (placeablesWithProviders != null) {
                    val size = placeablesWithProviders.size
                    for (index in 0 until size) {
                        val pair = placeablesWithProviders[index] as Pair<*, *>
                        val placeable = pair.first as w2.d2_2
                        // A missing provider places the placeable at 0L; otherwise the provider is
                        // called each time placement runs.
                        val offsetProvider = pair.second as (() -> Any?)?
                        w2.d2_2.a_2.p(
                            placementScope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as x3.j).a else 0L
                        )
                    }
                }
                Unit
            }
            else -> {
                val fragment = first as MainFragment
                val controller = second as u9.a0_2
                // The controller is registered on the fragment's navigator, and the returned
                // AppNavigatorDisposable holds both controller and fragment.
                fragment.appNavigator.addNavController(controller)
                AppNavigatorDisposable(controller, fragment)
            }
        }
    }
}
