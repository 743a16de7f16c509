/*
 * Holds what the dialog shows; every field starts empty until loading fills it.
 */
package syritec

internal data class SyriTecState(
    val avatar: String = "",
    val name: String = "",
    val description: String = ""
)
