package app.brarivel.data.model

/**
 * Which auth form was submitted; text is what analytics events send.
 */
enum class AuthFormSubmitType(val text: String) {
    SIGN_UP("signUp"),
}
