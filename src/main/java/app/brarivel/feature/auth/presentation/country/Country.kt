package app.brarivel.feature.auth.presentation.country

import androidx.annotation.DrawableRes

/**
 * A country of the phone-number picker: flag picture, display name, ISO code such as "US", dialling
 * code with its plus ("+1") and flag emoji.
 */
data class Country(
    @DrawableRes @JvmField val flag: Int,
    @JvmField val name: String,
    @JvmField val code: String,
    @JvmField val phoneCode: String,
    @JvmField val emoji: String,
)
