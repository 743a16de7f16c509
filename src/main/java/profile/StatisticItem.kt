package profile

import app.brarivel.navigation.UiText as Text

/**
 * One statistic; count is already a display string.
 */
data class StatisticItem(
    val title: Text,
    val count: String,
)
