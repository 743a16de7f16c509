/*
 * What a successful credential sign-in hands back: null, or the message of a failed merge of the
 * anonymous account's data (the sign-in itself still succeeded).
 */
package app.auth.usecase

data class AnonymousToken(val token: String?)
