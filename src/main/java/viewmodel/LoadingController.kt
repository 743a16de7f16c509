/*
 * The blocking-loader flag of a screen's view model: show and hide set it while work runs, and the
 * screen collects isLoading to draw the loader.
 */
package viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoadingController {
    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    fun show() {
        loading.value = true
    }

    fun hide() {
        loading.value = false
    }
}
