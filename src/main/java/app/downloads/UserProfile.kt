/*
 * Holds whether the user has onboarding and their optional language.
 */
package app.downloads

data class UserProfile(
    val hasOnboarding: Boolean,
    val lang: String?,
)
