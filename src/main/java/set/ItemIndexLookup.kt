/*
 * Reads items[index], so an out-of-range index throws, then always returns null.
 */
package set

internal class ItemIndexLookup(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
