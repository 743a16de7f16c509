/*
 * Holds the ordered section lists for the meditation, sleep and music tabs.
 */
package app.brarivel.data.model

class TabsContent(
	val meditationTab: List<TabSection>,
	val sleepTab: List<TabSection>,
	val musicTab: List<TabSection>,
)
