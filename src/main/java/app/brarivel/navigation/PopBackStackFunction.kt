package app.brarivel.navigation

import kotlin.jvm.internal.AdaptedFunctionReference
import navigation.NavHostController

class PopBackStackFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * The receiver must be a NavHostController; any other receiver throws ClassCastException.
     */
    override fun invoke() {
        (receiver as NavHostController).popBackStack()
    }
}
