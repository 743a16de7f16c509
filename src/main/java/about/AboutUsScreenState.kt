/*
 * Screen state holding an immutable item list that is empty by default.
 */
package about

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class AboutUsScreenState(
    val items: ImmutableList<AboutUsItem> = persistentListOf(),
)
