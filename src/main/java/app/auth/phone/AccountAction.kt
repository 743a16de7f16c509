/*
 * What a confirmed phone code is used for, carried by name in the phoneConfirm route: attach the
 * number to the account, re-authenticate the signed-in user, or sign in with it.
 */
package app.auth.phone

enum class AccountAction {
    ADD,
    RECONFIRM,
    AUTHENTICATE,
}
