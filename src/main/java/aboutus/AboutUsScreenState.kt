/*
 * Holds the rows shown on screen, and the no-argument constructor starts with none.
 */
package aboutus

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AboutUsScreenState(
    val items: ImmutableList<AboutUsItem>,
) {
    constructor() : this(
        items = persistentListOf(),
    )
}
