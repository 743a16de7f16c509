/*
 * The non-fatal recorded when no Qonversion id could be had for the signed-in user.
 */
package app.auth

class IdentityException(message: String) : Exception(message)
