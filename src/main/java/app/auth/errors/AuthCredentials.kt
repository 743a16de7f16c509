/*
 * The step of a sign-in at which a LoginStepException was thrown; its name goes into the message.
 */
package app.auth.errors

enum class AuthCredentials {
    ANONYMOUS_TOKEN,
    APPLE_FLOW,
    CREDENTIAL_MANAGER,
    FACEBOOK_SDK,
    PHONE_VERIFICATION,
    PROVIDER_FLOW,
    USER_EXISTS;

    val key: String get() = name.lowercase(java.util.Locale.ROOT)
}
