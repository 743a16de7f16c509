/*
 * Outcome of a validator; every validator here leaves errorMessage null exactly when isValid is
 * true.
 */
package app.validation

import app.brarivel.navigation.UiText.EmojiIcon as ShareText

data class ValidationResult(
    val isValid: Boolean,
    val errorMessage: ShareText?,
)
