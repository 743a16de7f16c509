/*
 * Launch-paywall gate shared by the singleton graph: the splash screen arms it on a cold start of
 * an onboarded user and resets isShown, the main screen's launch-paywall host consumes it. A main screen restored from saved state
 * marks it shown.
 */
package app.subscription

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

class PaywallGate {
    val armed = AtomicBoolean(false)
    val isShown = MutableStateFlow(false)
    /** Set by the first main screen created; a restored one marks the paywall as shown. */
    val consumed = AtomicBoolean(false)
    val shown = AtomicBoolean(false)
}
