package app.brarivel.ui.player.model

/**
 * Represents a dictor shown in the player.
 */
data class PlayerDictor(

    /**
     * Dictor number.
     */
    val number: Int,

    val dictorId: Long,

    /**
     * Dictor image.
     */
    val image: String,

    /**
     * Dictor name.
     */
    val name: String
)
