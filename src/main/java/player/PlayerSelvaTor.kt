/*
 * Holds the selected dictor's id, name and position in the dictor list. toString prints the same
 * format a data class produces by default.
 */
package player

data class PlayerSelvaTor(val id: Long, val name: String, val index: Int) {
    override fun toString() = "PlayerSelvaTor(id=$id, name=$name, index=$index)"
}
