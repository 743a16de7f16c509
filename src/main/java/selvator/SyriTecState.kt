/*
 * UI state for the dictor screen; empty strings until the dictor loads.
 */
package selvator

data class SyriTecState(
    val avatar: String = "",
    val name: String = "",
    val description: String = "",
)
