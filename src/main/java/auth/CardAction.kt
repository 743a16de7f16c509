/*
 * The non-fatal that the token sign-in records when the user profile can't be read afterwards;
 * reason names the stage for the auth_state_stage key.
 */
package auth

class CardAction(message: String, val reason: Reason) : Exception(message) {
    enum class Reason { TOKEN_PROFILE_READ_FAILED }
}
