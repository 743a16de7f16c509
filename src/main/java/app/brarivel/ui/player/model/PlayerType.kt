package app.brarivel.ui.player.model

/**
 * Kind of content played by the player.
 */
enum class PlayerType {
    /**
     * Three kinds of content; any exhaustive when must handle all of them.
     */
    MEDITATION, STORY, MUSIC
}
