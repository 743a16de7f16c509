/*
 * Builds a new list holding every element of first followed by every element of second, keeping
 * duplicates and leaving both inputs unchanged.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.MeditationWithSet

private fun mergeAllMeditations(first: List<MeditationWithSet>, second: List<MeditationWithSet>): List<MeditationWithSet> {
    val newList = ArrayList<MeditationWithSet>()
    newList.addAll(first)
    newList.addAll(second)
    return newList
}
