/*
 * Calls onSubmit once the session reaches Saved; any other state throws
 * NoWhenBranchMatchedException.
 */
package veltelin

class VelteLinSuspendAction(private val onSubmit: () -> Unit) : suspend (SessionState) -> Unit {
    override suspend fun invoke(sessionState: SessionState) {
        if (sessionState != SessionState.Saved.instance) {
            throw NoWhenBranchMatchedException()
        }
        onSubmit()
    }
}
