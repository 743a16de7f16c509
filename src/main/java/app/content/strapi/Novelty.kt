/*
 * Decides how new a content card looks to the user from a seconds-based first-online time, visited
 * ids and recently published ids. Release time comes from getReleaseMillis, which places the first
 * sleep story just after first online. The visited and recent checks both match on resolveLongId.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiCard
import java.time.Instant

data class Novelty(
    val visited: Set<String>,
    val firstOnlineTimestamp: Long?,
    val firstSleepStoryLongId: String?,
    val recentlyPublished: Set<String>,
) {
    /**
     * Falls back from release time to publish time, then to the epoch.
     */
    fun getReleaseTime(card: StrapiCard): Instant = Instant.ofEpochMilli(getReleaseMillis(card) ?: card.publishedAt?.time ?: 0L)

    fun isUnseenReleased(card: StrapiCard): Boolean {
        val releaseMills = getReleaseMillis(card) ?: return false
        // Seconds become millis here: with first online at 100, the first sleep story at 101000
        // beats 100000.
        return firstOnlineTimestamp != null && releaseMills > firstOnlineTimestamp * 1000 && !card.comingSoon && !visited.contains(resolveLongId(card))
    }

    fun isRecentlyPublished(card: StrapiCard): Boolean = recentlyPublished.contains(resolveLongId(card))

    fun getReleaseMillis(card: StrapiCard): Long? =
        if (firstOnlineTimestamp != null && card.longId != null && card.longId == firstSleepStoryLongId) {
            // The first sleep story counts as released one second after the first online timestamp
            (firstOnlineTimestamp + 1) * 1000
        } else {
            card.releasedAt?.time
        }

    companion object {
        @JvmStatic
        fun resolveLongId(card: StrapiCard): String? =
            if (card.type == "article") {
                card.itemLongId ?: card.longId
            } else {
                card.longId
            }
    }
}
