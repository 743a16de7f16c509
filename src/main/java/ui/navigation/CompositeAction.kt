/*
 * Dispatches invoke on kind and casts first, second and the argument to the types that branch
 * expects, so a mismatched kind makes invoke throw ClassCastException. Kind 0 lowers a shared
 * float and passes the remainder on. Kind 1 places two items side by side with an indicator
 * centred on their boundary. Kind 2 returns a form state whose field carries the auth error's
 * reason. Kind 3 chains two callbacks. Any other kind forwards a Retrofit response and a future to
 * CheckIntentStatusWorker.c.
 */
package ui.navigation

import errors.AuthError

import form.FormScreenState
import form.FormStore

import java.util.ArrayList
import java.util.concurrent.CompletableFuture

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import layout.PlacedItem

import retrofit2.Response

import ru.quasavia.sdk.api.worker.CheckIntentStatusWorker

// One callback class shared by several call sites; [kind] selects the behaviour.
class CompositeAction : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Runs [second] (if set) and then [first] on the same argument
    constructor(second: Function1<Any?, Any?>?, first: Function1<Any?, Any?>) {
        this.kind = 3
        this.second = second
        this.first = first
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val floatValue = o as Float
                val remaining = this.first as Ref.FloatRef
                // The FloatRef is shared between calls and each call lowers it. For example,
                // starting at 10, invoke(3f) leaves 7 and passes 7 to second.
                remaining.element -= floatValue
                (this.second as Function1<Any?, Any?>).invoke(remaining.element)
                Unit
            }
            1 -> {
                val scope = o as PlacedItem.Scope
                val items = this.first as ArrayList<*>
                PlacedItem.Scope.placeAt(scope, items.get(0) as PlacedItem, 0, 0)
                scope.place(items.get(1) as PlacedItem, (items.get(0) as PlacedItem).width, 0, 0.0f)
                val firstWidth = (items.get(0) as PlacedItem).width
                val indicator = this.second as PlacedItem
                // Centres the indicator on the boundary: a first width of 100 and an indicator
                // width of 20 place it at x 90, and integer division rounds odd widths down.
                scope.place(indicator, firstWidth - indicator.width / 2, 0, 0.0f)
                Unit
            }
            2 -> {
                // Reads store.value without writing it back; the caller gets the copied state and
                // must store it.
                val store = this.first as FormStore
                (store.value as FormScreenState).copy(
                    form = (store.value as FormScreenState).form.copy(
                        field = (store.value as FormScreenState).form.field.copy(
                            error = (this.second as AuthError).reason,
                        ),
                        key = (store.value as FormScreenState).form.field.key,
                    ),
                )
            }
            3 -> {
                val before = this.second as Function1<Any?, Any?>?
                before?.invoke(o)
                (this.first as Function1<Any?, Any?>).invoke(o)
                Unit
            }
            else -> {
                val future = this.second as CompletableFuture<*>
                val response = o as Response<*>
                CheckIntentStatusWorker.c(this.first as CheckIntentStatusWorker, future, response)
            }
        }
    }
}
