/*
 * Holds two unrelated classes: one reads a boolean sessions flag from the app manifest metadata,
 * and the other starts a decay animation toward an offset.
 */
package app.auth

import app.core.g0_2
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import c0.f3_2
import ui.navigation.a_2
import ui.navigation.b_2
import ui.navigation.g_2
import ui.navigation.p_2
import y.d1_2

internal class SessionsEnablement(context: Context) {

    /**
     * metaData can be null when the manifest declares none; Bundle.EMPTY makes the key lookup
     * below report it absent.
     */
    private val bundle: Bundle = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData ?: Bundle.EMPTY

    fun isSessionsEnabled(): Boolean? {
        // A missing key yields null, so callers can tell "not set" from an explicit false.
        if (!bundle.containsKey("firebase_sessions_enabled")) {
            return null
        }
        return bundle.getBoolean("firebase_sessions_enabled")
    }
}

/**
 * Runs a decay animation towards the given offset, in the direction of the velocity.
 */
internal class DecayFlingApproach(private val decaySpec: d1_2) : b_2 {

    override suspend fun a(scope: f3_2.a, offset: Float, velocity: Float, onStep: g_2): a_2 {
        val state = g0_2.a(0.0f, velocity)
        // The target keeps offset's magnitude but takes velocity's sign: offset -40 with velocity
        // 300 gives 40.
        return p_2.b(scope, Math.signum(velocity) * Math.abs(offset), offset, state, decaySpec, onStep)
    }
}
