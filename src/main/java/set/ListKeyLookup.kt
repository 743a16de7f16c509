/*
 * Reads items[index], throwing for indices outside the list, and returns null for every valid one.
 */
package set

internal class ListKeyLookup(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
