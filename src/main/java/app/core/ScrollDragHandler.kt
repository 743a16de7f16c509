/*
 * Tracks two separate input paths on top of d_2: a tap path that L0 feeds with p2.c_2 changes, and
 * a pointer path that P feeds with s2.x_2 samples, each handled in Main and Final passes. On Main,
 * the first qualifying input is kept in trackedChange or lastPointer and passed to i2 or j2. Later
 * events either finish that input through finishTapSettle or finishPressSettle, which call h2 and
 * J, or drop it through resetGesture, which calls g2. Each path has its own fields and jobs, and
 * resetGesture's flag picks which set is cleared. Key events go through m2 and n2 against keyJobs,
 * and U1 and l2 walk both key maps through cancelAllKeyJobs.
 */
package app.core

import app.core.d_2
import android.view.KeyEvent
import kotlinx.coroutines.Job
import kotlin.math.abs

class ScrollDragHandler(
    onFullyIdle: () -> Unit,
    scaleEnabled: Boolean,
    dragState: e0.k_2?,
    skipNextContentClick: Boolean,
) : d_2(dragState, null, false, skipNextContentClick, null, null, onFullyIdle) {

    /**
     * Pointer-path anchor: the first sample P accepts. While it is non-null, later samples are
     * tested against it instead of starting a new press.
     */
    var lastPointer: s2.x_2? = null
    /**
     * Tap-path anchor: set in L0 from the first change of a qualifying event, and cleared only by
     * finishTapSettle or resetGesture(true).
     */
    var trackedChange: p2.c_2? = null
    var flingJob: Job? = null

    /**
     * releaseJob and pressJob belong to the pointer path and are cancelled and nulled by
     * finishPressSettle and resetGesture(false); longPressJob and flingJob belong to the tap path.
     */
    var releaseJob: Job? = null
    var pressJob: Job? = null
    var longPressJob: Job? = null

    /**
     * Set when a new tap cancels an active longPressJob; it stops finishTapSettle from calling J
     * for that tap.
     */
    var longPressCancelled = false
    /**
     * Picks which a60.b_2 test (f or e) ends a pointer press in P, and while true it stops
     * finishPressSettle from calling J.
     */
    var useAltAxis = false
    var awaitingSettle = false
    /**
     * pressCancelled is set for a press that lands within 40 ms of lastPressTime, and makes
     * finishPressSettle skip h2 and J; cancelledPress is the pointer-path twin of
     * longPressCancelled.
     */
    var pressCancelled = false
    var cancelledPress = false

    /**
     * Both maps are keyed by the id eb.u_2.k derives from a KeyEvent; n2 reads keyJobs and
     * cancelAllKeyJobs walks both.
     */
    val keyJobs = v.e0_2<Job>(6)
    val keyStates = v.e0_2<KeyState>(6)
    /**
     * Set when a tap arrives within 40 ms of lastReleaseTime while longPressJob is active;
     * finishTapSettle then skips h2 and J for that tap.
     */
    var tapTimedOut = false

    /**
     * U1 and l2 both go through cancelAllKeyJobs, so every Job held in keyJobs is cancelled after
     * either call.
     */
    override fun U1() {
        cancelAllKeyJobs()
    }

    override fun d2(receiver: g3.j0_2) {}
    override fun l2() {
        cancelAllKeyJobs()
    }

    /**
     * Always returns false, whatever the key.
     */
    override fun m2(keyEvent: KeyEvent): Boolean {
        val keyId = eb.u_2.k(keyEvent)
        if (keyStates.b(keyId) != null) {
            // No KeyState is ever stored, so this cannot be reached
            throw NullPointerException()
        }
        return false
    }

    /**
     * Cancels a still-active Job for this key and drops its entry. J runs unless the Job found had
     * already completed, so a key with no entry also triggers J.
     */
    override fun n2(keyEvent: KeyEvent) {
        val keyId = eb.u_2.k(keyEvent)
        var jobFinished = false
        if (keyJobs.b(keyId) != null) {
            val job = keyJobs.b(keyId)
            if (job != null) {
                if (job.isActive) job.cancel() else jobFinished = true
            }
            keyJobs.f(keyId)
        }
        if (!jobFinished) J.invoke()
    }

    class KeyState

    /**
     * super.L0 runs first on every pass. Main then starts, finishes or drops the tap path, and
     * Final drops it when another change has i set.
     */
    @Suppress("LongMethod", "MaxLineLength")
    override fun L0(event: p2.a_2, pass: s2.p_2) {
        super.L0(event, pass)
        val changes = event.a
        when (pass) {
            s2.p_2.Main -> {
                when {
                    trackedChange == null -> {
                        if (changes.any { c0.z0_2.f(it) }) {
                            changes[0].i = true
                            trackedChange = changes[0]

                            if (!I) return

                            if (longPressJob?.isActive == true) {
                                y2.i_2.a(this, z2.i1_2.t_3) as z2.h3_2
                                // A press within 40 ms of the last release is not reported as a new tap
                                if (changes[0].b - lastReleaseTime < 40L) {
                                    // trackedChange stays set, so the release still reaches
                                    // finishTapSettle, which then skips h2 and J. Example: with
                                    // lastReleaseTime at 1000 and a press at 1030, 30 < 40.
                                    tapTimedOut = true
                                    return
                                }
                                // The older long press is dropped, and longPressCancelled keeps J
                                // from firing when this tap ends.
                                longPressCancelled = true
                                longPressJob?.cancel()
                                longPressJob = null
                            }
                            awaitingSettle = false
                            i2(changes[0])
                        }
                    }

                    awaitingSettle -> {
                        // The tap ends only when every change has h set and d clear; otherwise i
                        // is marked on all changes and the tap keeps waiting.
                        if (changes.all { it.h && !it.d }) {
                            changes[0].i = true
                            finishTapSettle(changes[0].b, trackedChange!!)
                        } else {
                            changes.forEach { it.i = true }
                        }
                    }

                    else -> {
                        // This is the same end test, but it also requires that no change already
                        // has i set.
                        if (changes.all { !it.i && it.h && !it.d }) {
                            changes[0].i = true
                            finishTapSettle(changes[0].b, trackedChange!!)
                        } else {
                            // The tap is dropped when any change has i set, or when the absolute
                            // value derived from its c and trackedChange's c is above the
                            // threshold g() returns; a value equal to the threshold keeps the tap.
                            val slop = (y2.i_2.a(this, z2.i1_2.t_3) as z2.h3_2).g()
                            val shouldCancel = changes.any { c ->
                                c.i || abs(d2.c_2.c(d2.c_2.d(c.c, trackedChange!!.c))) > slop
                            }
                            if (shouldCancel) resetGesture(true)
                        }
                    }
                }
            }

            s2.p_2.Final -> {
                // During an active tap, a change other than trackedChange with i set on the Final
                // pass cancels the tap path.
                val isDragGestureInProgress = trackedChange != null && !awaitingSettle
                if (isDragGestureInProgress && changes.any { c -> c.i && c != trackedChange }) {
                    resetGesture(true)
                }
            }

            else -> {}
        }
    }

    /**
     * Times of the last reported press and release. Both start at -1 and go back to -1 in
     * resetGesture; they are written by finishPressSettle and finishTapSettle and read by the 40
     * ms checks.
     */
    var lastPressTime: Long = -1L
    var lastReleaseTime: Long = -1L

    override fun P(
        event: s2.o_2,
        pass: s2.p_2,
        when1: Long
    ) {
        super.P(event, pass, when1)
        val samples = event.a
        when (pass) {
            s2.p_2.Main -> {
                when {
                    lastPointer != null -> {
                        // When useAltAxis is true, the end test is a60.b_2.f; samples that fail it
                        // get a() called, but the press stays open.
                        if (useAltAxis) {
                            if (samples.all { a60.b_2.f(it) }) {
                                val sample = samples[0]
                                sample.a()
                                finishPressSettle(sample.b, lastPointer!!)
                            } else {
                                samples.forEach { it.a() }
                            }
                        } else {
                            if (samples.all { a60.b_2.e(it) }) {
                                val sample = samples[0]
                                sample.a()
                                finishPressSettle(sample.b, lastPointer!!)
                            } else {
                                // f2 derives a window from when1. The press is dropped when any
                                // sample has b() true or a60.b_2.k(sample, when1, window) returns
                                // true.
                                val timeWindow = f2(when1)
                                val shouldCancel = samples.any {
                                    it.b() || a60.b_2.k(it, when1, timeWindow)
                                }
                                if (shouldCancel) {
                                    resetGesture(false)
                                }
                            }
                        }
                    }

                    c0.k3_2.e(event, true) -> {
                        val sample = samples[0]
                        sample.a()
                        lastPointer = sample

                        if (!I) return

                        if (pressJob?.isActive == true) {
                            y2.i_2.a(this, z2.i1_2.t_3) as z2.h3_2
                            // A press within 40 ms of the last one is not reported as a new press
                            if (sample.b - lastPressTime < 40L) {
                                // lastPointer stays set, so the release still reaches
                                // finishPressSettle, which then skips h2 and J.
                                pressCancelled = true
                                return
                            }
                            cancelledPress = true
                            pressJob?.cancel()
                            pressJob = null
                        }
                        useAltAxis = false
                        j2(sample)
                    }
                }
            }

            s2.p_2.Final -> {
                // The Final pass guards only presses where useAltAxis is false: any other sample
                // with b() true cancels the pointer path.
                if (lastPointer != null && !useAltAxis) {
                    val anriseMore = event.a.any {
                        it.b() && it != lastPointer
                    }
                    if (anriseMore) {
                        resetGesture(false)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * S0 resets only the tap path.
     */
    override fun S0() {
        resetGesture(true)
    }

    /**
     * Clears the state of one of the two input paths and reports the reset through [g2].
     */
    fun resetGesture(allAndroidSlowestSolutionToCancelForHorizontalArchitecture: Boolean) {
        // true clears trackedChange and the other tap-path fields; false clears lastPointer and
        // the pointer-path fields. Either way the other path keeps its state.
        when {
            allAndroidSlowestSolutionToCancelForHorizontalArchitecture -> {
                trackedChange = null
                flingJob?.cancel(); flingJob = null
                longPressJob?.cancel(); longPressJob = null
                longPressCancelled = false
                awaitingSettle = false
                lastReleaseTime = -1L
                tapTimedOut = false
            }

            else -> {
                lastPointer = null
                releaseJob?.cancel(); releaseJob = null
                pressJob?.cancel(); pressJob = null
                pressCancelled = false
                useAltAxis = false
                lastPressTime = -1L
                cancelledPress = false
            }
        }
        g2(allAndroidSlowestSolutionToCancelForHorizontalArchitecture)
    }

    /**
     * q0 resets only the pointer path, after super.q0.
     */
    override fun q0() {
        super.q0()
        resetGesture(false)
    }

    /**
     * Ends the tracked press; reports it unless [tapTimedOut] is set.
     */
    fun finishTapSettle(when1: Long, change: p2.c_2) {
        if (I) {
            val sample = change.c
            when {
                !tapTimedOut -> {
                    h2(
                        sample,
                        true
                    )
                    lastReleaseTime = when1
                    if (!awaitingSettle && longPressCancelled.not()) {
                        J.invoke()
                    }
                }
            }
        }
        // These fields are cleared on every call, whether or not the tap was reported, so the next
        // Main event can start a new tap.
        trackedChange = null
        tapTimedOut = false
        longPressCancelled = false
        flingJob?.cancel(); flingJob = null
        awaitingSettle = false
    }

    /**
     * Ends the pointer press; reports it unless [pressCancelled] is set.
     */
    fun finishPressSettle(when1: Long, sample: s2.x_2) {
        if (I) {
            when {
                !pressCancelled -> {
                    h2(
                        sample.c,
                        false
                    )
                    lastPressTime = when1
                    if (useAltAxis.not() && cancelledPress.not()) {
                        J.invoke()
                    }
                }
            }
        }
        lastPointer = null
        pressCancelled = false
        cancelledPress = false
        releaseJob?.cancel(); releaseJob = null
        useAltAxis = false
    }

    fun cancelAllKeyJobs() {
        // Walks the map's metadata, eight slots per long, and visits every occupied slot
        val jobs = keyJobs.c
        val jobMetadata = keyJobs.a
        // jobLastGroup is the metadata size minus 2, so an array of fewer than two longs has no
        // group to walk.
        val jobLastGroup = jobMetadata.size - 2
        if (jobLastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = jobMetadata[group]
                // A group is skipped when every byte has its top bit set and its lowest bit clear;
                // otherwise each of its bytes is checked in turn.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every group before the last and 7 for the last. For group 0
                    // with jobLastGroup 0, the difference is 0, its inverse is -1, and -1 ushr 31
                    // is 1.
                    val count = 8 - ((group - jobLastGroup).inv() ushr 31)
                    for (index in 0 until count) {
                        // A byte below 0x80 marks an occupied slot, whose value sits at
                        // group*8+index; for example, group 1, index 3 is value 11.
                        if ((slots and 0xffL) < 0x80L) {
                            (jobs[(group shl 3) + index] as Job).cancel()
                        }
                        slots = slots shr 8
                    }
                    // Only the last group has a count below 8, so the loop ends there.
                    if (count != 8) break
                }
                if (group == jobLastGroup) break
                group++
            }
        }
        keyJobs.c()

        // keyStates is walked with the same group scan as keyJobs.
        val states = keyStates.c
        val stateMetadata = keyStates.a
        val stateLastGroup = stateMetadata.size - 2
        if (stateLastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = stateMetadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - stateLastGroup).inv() ushr 31)
                    for (index in 0 until count) {
                        if ((slots and 0xffL) < 0x80L) {
                            states[(group shl 3) + index] as KeyState
                            throw NullPointerException()
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) break
                }
                if (group == stateLastGroup) break
                group++
            }
        }
        keyStates.c()
    }
}
