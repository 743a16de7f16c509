/*
 * Parcelable name and package-name pair that can travel inside a Bundle.
 */
package app.brarivel.feature.auth.v2.restore.sent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class EmailClient(
    val name: String,
    val packageName: String,
) : Parcelable
