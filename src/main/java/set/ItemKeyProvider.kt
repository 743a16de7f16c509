package set

/**
 * Тип содержимого для items(): обращается к элементу по индексу и всегда возвращает null.
 */
internal class ItemKeyProvider(
    private val itemsList: List<*>,
) : Function1<Int, Any?> {
    /**
     * A bad index throws IndexOutOfBoundsException. Otherwise the result is always null.
     */
    override operator fun invoke(index: Int): Any? {
        val item = itemsList[index]
        return null
    }
}
