/*
 * Groups the request code, result code and returned Intent of an activity result.
 */
package facebook

import android.content.Intent

internal data class ActivityResultParameters(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
