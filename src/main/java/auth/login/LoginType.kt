/*
 * Which form the login screen shows: signing in to an existing account or creating one.
 */
package auth.login

enum class LoginType {
    SIGN_IN,
    SIGN_UP,
}
