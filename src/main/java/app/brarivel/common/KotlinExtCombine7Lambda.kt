/*
 * Calls a seven-argument suspend lambda with the first five items of one list and the first two of
 * another; lists shorter than that throw.
 */
package app.brarivel.common

suspend fun (suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).combine7Lambda(firstList: List<Any?>, secondList: List<Any?>) =
    invoke(
        firstList[0],
        firstList[1],
        firstList[2],
        firstList[3],
        firstList[4],
        secondList[0],
        secondList[1],
    )
