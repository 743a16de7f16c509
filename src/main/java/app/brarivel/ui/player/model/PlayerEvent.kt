package app.brarivel.ui.player.model

/**
 * Represents type of event in the player.
 */
enum class PlayerEvent {
    /**
     * Events that ask the player screen to show a tooltip or login.
     */
    SHOW_DICTOR_TOOLTIP,
    SHOW_FUNCTION_TOOLTIP,
    SHOW_LOGIN
}
