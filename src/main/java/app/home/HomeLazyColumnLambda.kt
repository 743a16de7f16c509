/*
 * One lambda class with two unrelated bodies, chosen by variant. Its constructor values are
 * untyped and are cast only inside invoke, so a value of the wrong type fails there with a
 * ClassCastException.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class HomeLazyColumnLambda(
    private val `homeState`: Any?,
    private val `onCardAction`: Any?,
    private val `onPageAction`: Any?,
    private val `onHeaderAction`: Function<*>,
    private val `onMenuAction`: Function<*>,
    private val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val lazyColumnScope = receiver as LazyListScope
                val onCardAction = onCardAction as CardClickListener
                val onPageAction = onPageAction as SeeAllClickListener
                val onHeaderAction = onHeaderAction as SubscribeClickListener
                val onMenuAction = onMenuAction as GuestPassClickListener
                val homeState = homeState as HomeState
                // Adds exactly one lazy item. All home content is composed inside it by
                // HomeScreenItemLambda, rather than as one lazy item per block.
                lazyColumnScope.item(
                    content = composableLambdaInstance(
                        -165350885,
                        true,
                        HomeScreenItemLambda(homeState, onCardAction, onPageAction, onHeaderAction, onMenuAction),
                    ),
                )
            }
            else -> {
                // Any non-zero variant casts the same five values to other types and copies them
                // into fields of the receiver.
                val update = receiver as z0.r0_2
                val node = (onCardAction as z0.b_2).a
                update.h = homeState as o3.g0_2
                update.i = onPageAction as o3.o_2
                update.c = onHeaderAction as p0.e2_2
                update.d = onMenuAction as p0.h_2
                // e and f are null when node is null.
                update.e = node?.C
                update.f = node?.D
                // g is filled only for a non-null node, from y2.i_2.a called with node and
                // z2.i1_2.t_3.
                update.g = if (node != null) y2.i_2.a(node, z2.i1_2.t_3) as z2.h3_2 else null
            }
        }
    }
}
