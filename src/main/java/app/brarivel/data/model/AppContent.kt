package app.brarivel.data.model

import android.os.Parcelable
import java.time.Instant

/**
 * A piece of content that a feed or a card shows: its release time and the novelty and
 * availability flags that pick the card's corner label.
 */
interface AppContent : Parcelable {
    val createdAt: Instant
    val noveltyId: String?
    val isComingSoon: Boolean
    val isNew: Boolean
    val isRecentlyReleased: Boolean
}
