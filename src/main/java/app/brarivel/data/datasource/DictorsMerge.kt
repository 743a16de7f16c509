/*
 * Builds a new list from three dictor lists in argument order, keeping duplicates and leaving the
 * inputs unchanged.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor

private fun mergeDictors(first: List<XMLDictor>, second: List<XMLDictor>, third: List<XMLDictor>): List<XMLDictor> {
    val newList = ArrayList<XMLDictor>()
    newList.addAll(first)
    newList.addAll(second)
    newList.addAll(third)
    return newList
}
