/*
 * Implements one function object whose body is chosen by kind, so a single class serves four
 * unrelated callbacks. Each branch casts captured and arg to the types it expects, so a value of
 * the wrong type for the given kind fails with a ClassCastException.
 */
package app.header

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.viewModelScope
import app.brarivel.ui.share.v2.ShareDialogFragment
import share.ShareInstagramViewModel
import d2.c_2
import k0.i1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Single-argument lambda whose behaviour is selected by [kind]; [captured] is the value it closes over.
 */
@OptIn(ExperimentalFoundationApi::class)
class DispatchingLambda(
    val captured: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 0, 1 and every other value return Unit, and kind 2 returns an Int index; any kind
     * other than 0, 1 or 2 takes the last branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Reads the state each time it runs, so the layer follows the latest value, and applies
        // that value to both axes.
        0 -> {
            arg as GraphicsLayerScope
            val scale = captured as State<Float>
            arg.scaleX = scale.value
            arg.scaleY = scale.value
            Unit
        }
        1 -> {
            val bitmap = arg as Bitmap
            val fragment = captured as ShareDialogFragment
            val viewModel: ShareInstagramViewModel = fragment.viewModel
            val backgroundUrl: String = fragment.backgroundUrl
            // Runs the share on the IO dispatcher in the view model's scope, so invoke returns at
            // once and the work is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.shareToInstagram(backgroundUrl, bitmap)
            }
            Unit
        }
        2 -> {
            // Index of the item whose key equals the argument, or -1.
            val itemProvider = (captured as i1_2).B.invoke() as LazyLayoutItemProvider
            // This is a linear scan. For keys [a, b, c] and arg b, the loop stops at index 1. An
            // arg that matches no key, or an empty provider, leaves -1.
            val itemCount = itemProvider.itemCount
            var index = 0
            var result = -1
            while (true) {
                if (index >= itemCount) break
                if (itemProvider.getKey(index) == arg) {
                    result = index
                    break
                } else {
                    index++
                }
            }
            result
        }
        else -> {
            val value = arg as c_2
            val callback = captured as MutableState<(c_2) -> Unit>
            callback.value(value)
            Unit
        }
    }
}
