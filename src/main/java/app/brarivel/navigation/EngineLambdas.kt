/*
 * Each case casts its argument and, where used, the captured commonVariable to the types that case
 * expects, then builds or updates a value from them. A caseId paired with a value of the wrong
 * type fails with a cast error only when invoke runs. Values outside 0..9 fall through to the last
 * branch.
 */
package app.brarivel.navigation

import animationcore.AnimTransition
import animationcore.TransitionDisposer
import content.ContentItem
import coroutines.RequestJob
import descriptors.GeneratedDescriptor
import engine.EngineLogging
import errors.Cancellations
import graphics.Drawing
import immutable.FrozenList
import immutable.FrozenLists
import items.ItemsState
import lazylayout.LazyItems
import lazylayout.LazyItemsProvider
import material.SliderState
import players.PlayerDisposer
import players.PlayerHolder
import ranges.RangeMath
import runtime.DisposableScope
import runtime.MutableValue
import units.ScreenDensity

// Bodies of several small lambdas in one class; caseId selects which one runs
// and commonVariable holds the value the chosen body captured.
class EngineLambdas(
    @JvmField val commonVariable: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            // The argument is only type-checked; the new state is built solely from the captured
            // list.
            p1 as MainPageState
            MainPageState(commonVariable as FrozenList)
        }

        1 -> {
            p1 as ScreenDensity
            (commonVariable as Function0<*>).invoke() as Drawing
        }

        2 -> {
            val value = p1 as Float
            val slider = commonVariable as SliderState
            val range = slider.valueRange
            // Keeps the requested value inside the slider's range, e.g. range 0..10 with 12 gives
            // 10.
            val coerced = RangeMath.clamp(value, range.low, range.high)
            // False tells the caller that nothing changed, so no callback fires when the clamped
            // value equals the current one.
            if (coerced == slider.currentValue()) {
                false
            } else {
                if (coerced != slider.currentValue()) {
                    // When a listener is registered it receives the clamped value instead of the
                    // slider storing it; only without one is the value written directly.
                    val onValueChange = slider.onValueChange
                    if (onValueChange != null) {
                        onValueChange.invoke(coerced)
                    } else {
                        slider.setCurrentValue(coerced)
                    }
                }
                true
            }
        }

        3 -> {
            val index = p1 as Int
            LazyItems.itemKey(commonVariable as LazyItemsProvider, index)
        }

        4 -> {
            val index = p1 as Int
            val descriptor = commonVariable as GeneratedDescriptor
            // Builds a "name: descriptor name" label, e.g. element "id" whose descriptor is named
            // "kotlin.Int" gives "id: kotlin.Int".
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).name()
        }

        5 -> {
            p1 as DisposableScope
            // The scope is only type-checked; the returned disposer wraps the captured holder.
            PlayerDisposer(commonVariable as PlayerHolder)
        }

        6 -> {
            val error = p1 as Throwable?
            val logger = EngineLogging.logger
            val job = commonVariable as RequestJob
            // A null error means the engine job ended normally, so the request job is completed;
            // otherwise it is cancelled with the engine error attached as the cause.
            if (error != null) {
                logger.log("Cancelling request because engine Job failed with error: $error")
                job.cancel(Cancellations.create("Engine failed", error))
            } else {
                logger.log("Cancelling request because engine Job completed")
                job.complete()
            }
            Unit
        }

        7 -> {
            // A null captured holder makes this a no-op; a null list is stored as is.
            val list = p1 as List<*>?
            (commonVariable as MutableValue<Any?>?)?.setValue(list)
            Unit
        }

        8 -> ItemsState.copyWith(p1 as ItemsState, null, FrozenLists.toFrozenList(commonVariable as List<*>), 1)

        9 -> {
            p1 as DisposableScope
            TransitionDisposer(commonVariable as AnimTransition<*>)
        }

        else -> {
            p1 as ContentItem
            // The argument is ignored; the captured item, possibly null, is returned.
            commonVariable as ContentItem?
        }
    }
}
