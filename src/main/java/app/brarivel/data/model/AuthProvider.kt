package app.brarivel.data.model

/**
 * The way a user signs in or up; text is what analytics events send.
 */
enum class AuthProvider(val text: String) {
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    APPLE("apple"),
    PHONE_NUMBER("phone"),
    TOKEN("token"),
}
