/*
 * Returns a bound property reference to the given state's value.
 */
package app.screens

import androidx.compose.runtime.State
import kotlin.reflect.KProperty0

private fun StateValueReference(state: State<*>): KProperty0<Any?> = state::value
