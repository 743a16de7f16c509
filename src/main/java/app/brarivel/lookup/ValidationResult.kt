/*
 * Pairs the validity flag with an error text, which the validators set only for invalid input.
 */
package app.brarivel.lookup

import app.brarivel.navigation.UiText

data class ValidationResult(

    val isValid: Boolean,

    val errorMessage: UiText.EmojiIcon?,

)
