/*
 * Builds a function that updates a VelteLinState for a chosen rate.
 */
package veltelin

/**
 * Tags show only for rates below 5, so 4 shows them and 5 hides them; sending is enabled for any
 * rate.
 */
internal fun rateUpdater(rate: Int): (VelteLinState) -> VelteLinState = {
    it.copy(rate = rate, showTags = rate < 5, isSendEnabled = true)
}
