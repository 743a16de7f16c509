/*
 * Describes one card: id, texts, image, optional badge and label, size, enabled and active flags
 * (both true by default), optional progress, and an arbitrary Parcelable payload.
 */
package app.content2

import android.os.Parcelable
import glide.Text

data class ContentCard(
    val id: Long,
    val title: Text,
    val subtitle: Text? = null,
    val type: Text?,
    val image: String,
    val badge: Badge? = null,
    val label: ContentLabel? = null,
    val size: ContentSize,
    val enabled: Boolean = true,
    val isActive: Boolean = true,
    val progress: Float? = null,
    val payload: Parcelable,
)
