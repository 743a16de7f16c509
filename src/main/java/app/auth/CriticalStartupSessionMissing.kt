/*
 * The non-fatal that the startup auth records when a returning launch finds no session; kind names
 * the stage for the auth_state_stage key.
 */
package app.auth

class CriticalStartupSessionMissing(message: String, val kind: Kind) : Exception(message) {
    enum class Kind { STARTUP_SESSION_MISSING }
}
