/*
 * A no-argument function reference that, when invoked, calls `q()` on its bound receiver cast to
 * `f9.c0_2`.
 */
package app.brarivel.navigation

class ReloadCallReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (a as f9.c0_2).q()
    }
}
