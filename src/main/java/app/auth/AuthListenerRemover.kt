/*
 * Unregisters listener from holder.auth when invoked as a (Throwable?) -> Unit callback, ignoring
 * the cause.
 */
package app.auth

internal class AuthListenerRemover(
    private val holder: AwaitLocalUser,
    private val listener: AuthStateListener,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        holder.auth.removeAuthStateListener(listener)
    }
}
