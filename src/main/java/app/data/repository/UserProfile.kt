package app.data.repository

/**
 * Pairs the hasOnboarding flag with an optional lang value for a user profile.
 */
data class UserProfile(
    val hasOnboarding: Boolean,
    val lang: String?
)
