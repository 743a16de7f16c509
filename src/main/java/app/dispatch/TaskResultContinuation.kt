package app.dispatch

import app.events.MetricsListener
import auth.TokenResult
import checks.ValueChecks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.internal.api.FirebaseNoSignedInUserException
import crashguard.CrashGuard
import eventrules.EventRules
import media.SourceRegistry
import platform.AppSettingsCache
import platform.Features
import playback.PlayerApi
import resources.StringResources
import util.ListenerRegistry

/**
 * In invoke, kind 0 reports code 1 to a PlayerApi listener; other kinds only cast the argument,
 * which throws if it is not a MetricsListener.
 */
class TaskResultContinuation(private val kind: Int) : ListenerRegistry.Event,
    SourceRegistry.Callback, Features.Callback,
    Continuation<Any?, Any?> {
    override fun onCompleted(ready: Boolean) {
        // Loading repeats on every ready callback until enabled turns true, which needs at least
        // one non-empty rule set.
        if (ready && !CrashGuard.isCrashing(EventRules::class.java)) {
            try {
                if (!EventRules.enabled) {
                    val rules = EventRules.instance
                    // A failure while loading is charged to the rules instance; any other failure
                    // here is charged to the EventRules class.
                    if (!CrashGuard.isCrashing(rules)) {
                        try {
                            val settings = AppSettingsCache.fetch(com.facebook.c_2.b(), false)
                            if (settings != null) {
                                rules.loadFrom(settings.restrictions)
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(rules, e)
                        }
                    }
                    // Stays false while both rule sets are empty.
                    EventRules.enabled =
                        !EventRules.firstRules.isEmpty() || !EventRules.secondRules.isEmpty()
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(EventRules::class.java, e)
            }
        }

    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as PlayerApi.Listener).onCodeChanged(1)
            else -> (p1 as MetricsListener).javaClass
        }
    }

    /**
     * Success yields the token, a missing signed-in user yields null, and any other failure is
     * rethrown from the continuation.
     */
    override fun then(p0: Task<Any?>): Any? {

        return when {
            p0.isSuccessful -> (p0.result as TokenResult).token
            p0.exception !is FirebaseNoSignedInUserException -> throw p0.exception!!
            else -> null
        }
    }

    constructor(eventTime: MetricsListener.EventTime) : this(2)

    companion object {
        @JvmStatic
        fun getStringInGroup(
            composer: androidx.compose.runtime.a_2,
            key: Int,
            resId: Int,
            resourceComposer: androidx.compose.runtime.a_2
        ): String {
            composer.V(key)
            val s = StringResources.stringFor(resourceComposer, resId)
            composer.L()
            return s
        }

        @JvmStatic
        fun concat(
            str1: String,
            str2: String?,
            str3: String?,
            str4: String?
        ): String {
            // StringBuilder appends a null argument as the text "null".
            return StringBuilder(str1).append(str2).append(str3).append(str4)
                .toString()
        }

        @JvmStatic
        fun appendAll(
            sb: StringBuilder,
            str1: String?,
            str2: String?,
            str3: String?
        ): String {
            // sb is modified in place and its earlier contents are kept; null arguments become
            // "null".
            sb.append(str1).append(str2)
                .append(str3)
            return sb.toString()
        }

        @JvmStatic
        fun validateAll(
            j: Int,
            j2: Int,
            j3: Int,
            j4: Int,
            j5: Int
        ) {
            ValueChecks.verify(
                j
            )
            ValueChecks.verify(
                j2
            )
            ValueChecks.verify(
                j3
            )
            ValueChecks.verify(
                j4
            )
            ValueChecks.verify(
                j5
            )
        }
    }
}
