/*
 * Maps by kind. Kind 0 tags a semantics receiver with role 3 and the stored String as its
 * description. Kind 1 turns the stored Dictor into a SyriTecState, with a null bio
 * replaced. Any other kind wraps the stored list in SectionsState as an immutable list.
 */
package app.brarivel.ui2

import app.brarivel.data.model.Dictor
import catalog.SectionsState
import collections.ImmutableLists
import selvator.SyriTecState
import semantics.SemanticsProps
import semantics.SemanticsReceiver

class MappingFunction(
    val data: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val receiver = p1 as SemanticsReceiver
            SemanticsProps.setRole(receiver, 3)
            SemanticsProps.setDescription(receiver, this.data as String)
            Unit
        }
        1 -> {
            val dictor = this.data as Dictor
            val avatar = dictor.avatar
            val name = dictor.name
            val bio = dictor.bio
            SyriTecState(avatar, name, bio ?: "")
        }
        else -> {
            val sections = ImmutableLists.toImmutableList(this.data as List<*>)
            SectionsState(sections)
        }
    }
}
