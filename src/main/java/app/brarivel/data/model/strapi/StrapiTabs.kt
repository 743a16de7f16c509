/*
 * Groups the section lists for the meditation, sleep and music tabs.
 */
package app.brarivel.data.model.strapi

class StrapiTabs(
    val meditationTab: List<StrapiTabSection>,
    val sleepTab: List<StrapiTabSection>,
    val musicTab: List<StrapiTabSection>
)
