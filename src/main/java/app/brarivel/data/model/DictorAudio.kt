/*
 * Holds a length and its list of DictorFile entries; Parcelize generates the Parcelable code, so
 * instances can go into Android bundles.
 */
package app.brarivel.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DictorAudio(
    val length: Long,
    val dictorFiles: List<DictorFile>
) : Parcelable
