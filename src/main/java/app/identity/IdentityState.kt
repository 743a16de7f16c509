/*
 * Holds one UserIdentity, exposed read-only as current.
 */
package app.identity

class IdentityState(val current: UserIdentity)
