package set

/**
 * Передаёт индекс и элемент списка по этому индексу в [mapper] и возвращает его результат.
 */
internal class IndexedItemMapper(
    private val mapper: (Int, Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An index outside the list throws before mapper is called.
     */
    override operator fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(index, item)
    }
}
