package profile

import app.brarivel.navigation.UiText as Text

/**
 * One statistic; value is already a display string.
 */
data class StatisticItem(
    val title: Text,
    val value: String,
)
