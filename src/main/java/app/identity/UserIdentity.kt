package app.identity

/**
 * A user's OneSignal ID together with the external ID.
 */
class UserIdentity(val onesignalId: String, val externalId: String)
