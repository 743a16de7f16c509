/*
 * Sends one event object to one of eight behaviours by kind, casting target and event to the types
 * each branch expects, so a mismatched pairing fails with ClassCastException. The branches report
 * pointer positions, apply scroll deltas to a paged state, return a chosen country to the parent
 * fragment, store a width, share a bitmap, refresh a host, pass on payment errors and launch
 * another app by package name. Most branches return Unit. The scroll branch returns the amount it
 * consumed, and the payment branch returns what its handler returns.
 */
package app.selection

import account.screen.PositionResolver
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize
import app.auth.country.CountrySelectFragment
import app.brarivel.R
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.ui.share.v2.ShareDialogFragment
import app.selection.items.Item
import kotlin.math.abs
import kotlin.math.roundToLong
import launcher.OpenAppDialogFragment
import pager.PagedLayoutInfo
import pager.PagedScrollState
import ru.quasavia.sdk.ui.PaymentActivity
import scroll.currentScrollOffset

/**
 * Single-argument callback shared by several call sites; [kind] selects the behaviour.
 */
internal class DispatchLambda(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> {
            val pos = PositionResolver.resolve(event as Item, rawPointerPosition = false)
            val target = target as PositionListener
            target.onPosition(pos)
            event.consume()
            Unit
        }
        1 -> {
            val delta = event as Float
            var result = delta
            val state = target as PagedScrollState
            val currentOffset = currentScrollOffset(state)
            val accumulated = state.scrollAccumulator + delta
            // Only whole pixels are scrolled, and the fractional remainder carries over to the
            // next call. With 0.3 stored and a delta of 0.4, accumulated is 0.7, rounded is 1 and
            // the accumulator becomes -0.3.
            val rounded = accumulated.roundToLong()
            state.scrollAccumulator = accumulated - rounded
            // Tiny deltas are only accumulated, not applied.
            if (!(abs(delta) < 0.0001f)) {
                val projected = currentOffset + rounded
                // Clamping decides the return value. At offset 95 with a maximum of 100, a rounded
                // move of 10 becomes 5, changed is true, and 5 is reported as consumed instead of
                // the raw delta.
                val coerced = projected.coerceIn(state.minScrollOffset, state.maxScrollOffset)
                val changed = projected != coerced
                val scrollDelta = coerced - currentOffset
                val scrollDeltaFloat = scrollDelta.toFloat()
                state.lastScrollDelta = scrollDeltaFloat
                // When the clamped move is zero, the direction flags keep their previous values.
                if (abs(scrollDelta) != 0L) {
                    state.scrolledForwardState.value = scrollDeltaFloat > 0f
                    state.scrolledBackwardState.value = scrollDeltaFloat < 0f
                }
                val intDelta = scrollDelta.toInt()
                val layoutInfo = state.layoutInfoState.value
                val scrolled = layoutInfo.scrolledBy(-intDelta)
                var applied: PagedLayoutInfo? = null
                if (scrolled != null) {
                    val pending = state.pendingLayoutInfo
                    // A pending layout has to shift as well. If it can't, neither layout is
                    // changed and the remeasure path below is taken.
                    if (pending != null) {
                        val pendingScrolled = pending.scrolledBy(-intDelta)
                        if (pendingScrolled != null) {
                            state.pendingLayoutInfo = pendingScrolled
                            applied = scrolled
                        }
                    } else {
                        applied = scrolled
                    }
                }
                if (applied != null) {
                    state.applyLayoutInfo(applied, state.lookahead, true)
                    state.relayoutState.value = Unit
                } else {
                    // The layout can't be shifted in place: move the page offset and remeasure.
                    val position = state.scrollPosition
                    val owner = position.state
                    // The pixel move becomes a fraction of a page, so 50 pixels with a page size
                    // of 200 adds 0.25, and a zero page size adds nothing.
                    val fraction = if (owner.pageSize != 0) intDelta.toFloat() / owner.pageSize else 0f
                    position.offsetFractionState.floatValue = position.offsetFractionState.floatValue + fraction
                    state.remeasurementState.value?.forceRemeasure()
                }
                result = if (changed) scrollDelta.toFloat() else delta
            }
            result
        }
        2 -> {
            val country = event as Country
            val bundle = Bundle()
            bundle.putParcelable("selectedCountry", country)
            val fragment = target as CountrySelectFragment
            val parentFragmentManager = fragment.parentFragmentManager
            // The request key must be in the fragment's arguments, and the !! throws before any
            // result is sent if it is missing.
            val requestKey = fragment.requireArguments().getString("KEY_REQUEST")!!
            parentFragmentManager.setFragmentResult(requestKey, bundle)
            // Dismissing with state loss allows this to run even after the fragment's state has
            // been saved.
            fragment.dismissAllowingStateLoss()
            Unit
        }
        3 -> {
            // A zero width is stored as 1, so the state never holds a value below 1.
            val width = (event as IntSize).width.toFloat()
            (target as MutableFloatState).floatValue = width.coerceAtLeast(1f)
            Unit
        }
        4 -> {
            val bitmap = event as Bitmap
            val fragment = target as ShareDialogFragment
            val viewModel = fragment.viewModel
            val backgroundUrl = fragment.backgroundUrl
            viewModel.shareBitmap(bitmap, backgroundUrl)
            Unit
        }
        5 -> {
            (target as SelectionHost).refresh()
            Unit
        }
        // The handler's return value is passed back unchanged.
        6 -> PaymentActivity.handlePaymentError(target as PaymentActivity, event as Throwable)
        else -> {
            val packageName = event as String
            val dialog = target as OpenAppDialogFragment
            // Fails early when the navigator was never injected.
            dialog.appNavigator
            val context = dialog.requireContext()
            val errorMessage = dialog.getString(R.string.errors_errorTryLater)
            // If the package has no launchable activity, a short error toast is shown instead, and
            // the dialog is dismissed in both cases.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                context.startActivity(launchIntent)
            } else {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
            dialog.dismissAllowingStateLoss()
            Unit
        }
    }
}
