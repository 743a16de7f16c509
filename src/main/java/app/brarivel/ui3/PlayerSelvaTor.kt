package app.brarivel.ui3

/**
 * Информация о дикторе.
 */
data class PlayerSelvaTor(
    val id: Long,
    val name: String,
    val index: Int,
    val hasInfo: Boolean,
)
