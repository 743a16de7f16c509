/*
 * Meditation sets bundled with a title and a description as one group.
 */
package app.brarivel.data.model

class GroupedSets(
    val sets: List<MeditationSet>,
    val title: String,
    val description: String
)
