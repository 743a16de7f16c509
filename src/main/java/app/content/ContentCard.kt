/*
 * One card inside a content block: its text, image, size, optional badge, label and progress, and
 * a Parcelable payload carrying the item it opens.
 */
package app.content

import android.os.Parcelable
import app.brarivel.navigation.UiText

data class ContentCard(
    val id: Long,
    val title: UiText,
    val subtitle: UiText? = null,
    val type: UiText?,
    val image: String,
    val badge: Badge? = null,
    val label: CardLabel? = null,
    val size: CardDisplayType,
    val enabled: Boolean = true,
    val isActive: Boolean = true,
    val progress: Float? = null,
    val payload: Parcelable,
) {
    /**
     * Prints every property in the same form a data class would generate.
     */
    override fun toString(): String {
        return "ContentCard(id=$id, title=$title, subtitle=$subtitle, type=$type, image=$image, badge=$badge, label=$label, size=$size, enabled=$enabled, isActive=$isActive, progress=$progress, payload=$payload)"
    }
}
