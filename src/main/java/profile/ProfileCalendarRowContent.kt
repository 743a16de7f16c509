package profile

import androidx.compose.runtime.Composable

import app.brarivel.R

import g0.y_2

import ui.theme.AppTypography
import ui.theme.TypographySupport

import app.ui.components.ListRow

/**
 * Calendar and history row; tapping calls profileNavigator. Disabled text takes the theme's
 * disabled colour from the current composition.
 */
@Composable
fun profile.ProfileCalendarRowContent(profileNavigator: () -> Unit) {
    ListRow(
        title = a0.g0_2.f(R.string.base_calendarAndHistory),
        onRowPressed = profileNavigator,
        icon = R.drawable.ic_profile_calendar,
        subtitle = a0.g0_2.f(R.string.profile_calendarSubtitle),
        overrideTextStyle = AppTypography.rowTextStyle,
        disabledTextColor = TypographySupport.localColors.current.textColors.disabled
    )
}
