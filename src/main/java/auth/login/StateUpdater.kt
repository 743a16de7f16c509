/*
 * Builds a result from the captured owner and value, chosen by kind. Kind 0 gives a login state
 * with a new phone country and a matching validator, kind 1 puts a path-based shape over a range
 * of laid-out text onto the layer scope passed as p1, and any other kind gives a subscription
 * state with products marked by id. Branches 0 and 2 return new state objects and leave the
 * originals untouched. Branch 1 acts only through the layer scope and returns Unit.
 */
package auth.login

import app.brarivel.feature.auth.presentation.country.Country
import h1.t3_2
import kotlinx.collections.immutable.toPersistentList
import p0.e3_2
import p0.f3_2
import subscription.ui.ProductInfo
import subscription.ui.SubscriptionState
import app.brarivel.lookup.PhoneValidator

class StateUpdater(val kind: Int, val owner: Any?, val value: Any?) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val viewModel = owner as LoginViewModel
                val country = value as Country
                return viewModel.value.copy(
                    signInState = viewModel.value.signInState.copy(
                        phone = viewModel.value.signInState.phone.copy(
                            validator = PhoneValidator(country.code)
                        ),
                        phoneCountry = country
                    )
                )
            }
            1 -> {
                val layerScope = p1 as e2.m1_2
                val linkScope = owner as e3_2
                val text = linkScope.b
                val layoutResultState = linkScope.a
                val layoutResult = (layoutResultState as t3_2<*>).value as j3.g1_2?
                val currentText = layoutResult?.a?.a
                // A path is built only when the captured text equals the text of the current
                // layout result and both the result and the range are present. Otherwise nothing
                // is set on the layer.
                val path = if (text == currentText) {
                    val result = (layoutResultState as t3_2<*>).value as j3.g1_2?
                    val range = if (result != null) e3_2.c(value as j3.b_2.c_2, result) else null
                    if (result != null && range != null) {
                        val start = range.b
                        val end = range.c
                        val rangePath = result.j(start, end)
                        val startBox = result.b(start)
                        val lastOffset = end - 1
                        val endBox = result.b(lastOffset)
                        val paragraph = result.b
                        // left is the smaller of the two boxes' a values when paragraph.d gives
                        // the same value for start and lastOffset, and 0 otherwise. The packed
                        // offset flips the sign bit of each 32-bit half, which negates both
                        // floats: left 10f and top 5f become (-10f, -5f).
                        val left = if (paragraph.d(start) == paragraph.d(lastOffset)) {
                            minOf(endBox.a, startBox.a)
                        } else {
                            0f
                        }
                        // Packed (left, top) offset with both components negated
                        rangePath.v(
                            ((left.toRawBits().toLong() shl 32) or (startBox.b.toRawBits().toLong() and 0xffffffffL))
                                xor (Long.MIN_VALUE or 0x80000000L)
                        )
                        rangePath
                    } else {
                        null
                    }
                } else {
                    null
                }

                val shape = if (path != null) f3_2(path) else null
                if (shape != null) {
                    layerScope.n1(shape)
                    layerScope.u(true)
                }
                return Unit
            }
            else -> {
                val content = owner as SubscriptionState.Content
                // isSelected is true for every product whose id equals value, so no product is
                // selected when value matches none. productSetId is carried over unchanged.
                val mapedProducts = content.products.map {
                    ProductInfo(
                        id = it.id,
                        title = it.title,
                        subTitle = it.subTitle,
                        isPopular = it.isPopular,
                        isSelected = it.id == value,
                    )
                }.toPersistentList()
                return SubscriptionState.Content(
                    productSetId = content.productSetId,
                    products = mapedProducts,
                )
            }
        }

    }
}
