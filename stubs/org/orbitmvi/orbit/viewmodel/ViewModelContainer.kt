// Stand-in for Orbit MVI's ViewModel helper (org.orbitmvi.orbit.viewmodel): a container that runs
// on the view model's scope.
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.RealContainer

fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(initialState: STATE): Container<STATE, SIDE_EFFECT> =
    RealContainer(initialState, viewModelScope)
