package app.validation

/**
 * Checks one form field's input and gives the result with its error text.
 */
interface InputValidator {
    fun validate(input: String): ValidationResult
}
