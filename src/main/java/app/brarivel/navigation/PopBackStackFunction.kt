/*
 * Wraps NavHostController.popBackStack as a zero-argument function reference bound to receiver;
 * each call pops one entry and returns Unit, dropping popBackStack's Boolean result.
 */
package app.brarivel.navigation

import kotlin.jvm.internal.AdaptedFunctionReference
import androidx.navigation.NavHostController

class PopBackStackFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as NavHostController).popBackStack()
        return Unit
    }
}
