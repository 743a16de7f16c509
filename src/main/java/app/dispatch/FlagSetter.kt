/*
 * Groups small callbacks and static helpers: detaching a session player, formatting a metadata
 * entry as text, ending a transition node, and switching event flags on when a feature gate
 * completes. The companion helpers add two values to a computed size, validate a name before
 * creating a session handle, and throw NullPointerException when a flag is zero.
 */
package app.dispatch

import checks.Arguments
import com.google.android.recaptcha.internal.zzln
import crashshield.CrashShield
import eventtracking.EventFlags
import features.FeatureGate
import mediacommon.MetadataEntry
import mediautil.ItemConsumer
import playback.PlayerConsumer
import sessionstate.SessionHandle
import transform.Mapper
import transitions.TransitionNode

class FlagSetter : ItemConsumer, PlayerConsumer, FeatureGate.Callback,
    Mapper, TransitionNode.Notifier {

    companion object {

        @JvmStatic
        fun addWithCode(value: Int, first: Int, second: Int): Int {
            return zzln.zzA(value) + first + second
        }

        @JvmStatic
        fun createSession(name: String): SessionHandle {
            Arguments.validate(name)
            return SessionHandle()
        }

        @JvmStatic
        fun requireNonNullMessage(flag: Int, name: String) {
            // Only a flag of exactly 0 throws; any other value returns without doing anything.
            if (flag == 0) {
                val e = NullPointerException(kotlin.jvm.internal.l_2.k(name))
                kotlin.jvm.internal.l_2.l(e, kotlin.jvm.internal.l_2::class.java.name)
                throw e
            }
        }
    }

    override fun accept(item: Any?) {
        (item as SessionPlayer).detach()
    }

    override fun apply(input: Any?): Any? {
        val entry = input as MetadataEntry
        // For key "volume" and value 5 the result is "volume: 5".
        return entry.key + ": " + entry.value
    }

    override fun dispatch(listener: TransitionNode.Listener, node: TransitionNode, reversed: Boolean) {
        // The reversed flag is ignored; the listener is always told the node ended.
        listener.onEnd(node)
    }

    override fun onCompleted(enabled: Boolean) {
        // The flag is only ever set to true here, and only when enabled is true and CrashShield
        // has not disabled EventFlags; a thrown error is reported to CrashShield instead of
        // propagating.
        if (enabled) {
            if (!CrashShield.isDisabled(EventFlags::class.java)) {
                try {
                    EventFlags.enabled.set(true)
                    return
                } catch (e: Throwable) {
                    CrashShield.report(EventFlags::class.java, e)
                    return
                }
            }
        }
    }
}
