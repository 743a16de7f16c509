package app.brarivel.feature.auth.presentation.country

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A country of the phone-number picker: flag picture, display name, ISO code such as "US", dialling
 * code with its plus ("+1") and flag emoji. The picker hands it back in a Bundle.
 */
@Parcelize
data class Country(
    @DrawableRes @JvmField val flag: Int,
    @JvmField val name: String,
    @JvmField val code: String,
    @JvmField val phoneCode: String,
    @JvmField val emoji: String,
) : Parcelable
