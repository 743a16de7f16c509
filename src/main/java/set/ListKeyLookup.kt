package set

internal class ListKeyLookup(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Reading items[p1] throws for an index outside the list. The result is always null.
     */
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
