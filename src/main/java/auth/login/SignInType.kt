/*
 * How the sign-in form signs in: with email and password, or with a phone number and SMS code.
 */
package auth.login

enum class SignInType {
    EMAIL,
    PHONE,
}
