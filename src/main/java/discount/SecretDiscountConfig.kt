/*
 * Gives the push paywall the secret-discount countdown, so a push asking for the discount paywall
 * can fall back to the regular one once the discount window is over.
 */
package discount

import subscription.interactors.SecretDiscountSecondsLeftSource

class SecretDiscountConfig(val secondsLeftSource: SecretDiscountSecondsLeftSource)
