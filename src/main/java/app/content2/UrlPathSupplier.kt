/*
 * Supplies one of two results chosen by kind: running a see-all callback on a card block, or
 * cutting a path out of a string.
 */
package app.content2

import zy.h0_2

/**
 * Действие по [kind]: клик «см. все» по блоку карточек
 * либо выделение пути из строки URL (пустая строка, если пути нет).
 */
class UrlPathSupplier(
    private val kind: Int,
    private val owner: Any,
    private val source: Any,
) : Function0<Any> {
    override operator fun invoke(): Any =
        when (kind) {
            KIND_SEE_ALL_CLICK -> (owner as Function1<ContentBlock.CardsContentBlock, Unit>)(
                source as ContentBlock.CardsContentBlock,
            )
            else -> {
                // An empty owner list returns an empty string before source is read.
                if ((owner as ArrayList<*>).isEmpty()) {
                    ""
                } else {
                    val uri = source as h0_2
                    val path = uri.g
                    // The slash search starts at i.a's length plus 3; e.g. length 5 and g =
                    // "abcdefgh/p/q?x=1" give startIndex 8 and, stopping at the '?' at index 12,
                    // the result "/p/q", leading slash included.
                    val startIndex = path.indexOf('/', uri.i.a.length + 3)
                    if (startIndex == -1) {
                        ""
                    } else {
                        val endIndexExclusive = path.indexOfAny(chars = charArrayOf('?', '#'), startIndex = startIndex)
                        if (endIndexExclusive == -1) {
                            path.substring(startIndex = startIndex)
                        } else {
                            path.substring(startIndex, endIndexExclusive)
                        }
                    }
                }
            }
        }

    private companion object {
        const val KIND_SEE_ALL_CLICK = 0
    }
}
