package app.brarivel.data.model

/**
 * Where a share went: the system share sheet or an Instagram story.
 */
enum class SharingMethod(val value: String) {
    DEFAULT("default"),
    INSTAGRAM("instagram"),
}
