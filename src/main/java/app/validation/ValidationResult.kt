package app.validation

import glide.Text.ShareText

/**
 * In every validator here, errorMessage is null exactly when isValid is true.
 */
data class ValidationResult(
    val isValid: Boolean,
    val errorMessage: ShareText?,
)
