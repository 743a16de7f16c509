/*
 * Draws RemindersScreen from the captured content callback, state and enabled flag, using the
 * composer passed to invoke.
 */
package reminders

class ContentFunction(
    flags: Int,
    @JvmField val content: Function0<Unit>,
    @JvmField val state: sg.f_2,
    @JvmField val enabled: Boolean,
) : q20.n_2 {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.a_2
        RemindersScreen(ef.s_2.d(57), composer, content, state, enabled)
        return Unit
    }
}
