/*
 * Renders the profile's calendar-and-history row by handing listItem a localized title and
 * subtitle, the calendar icon and the bodyMedium title style.
 */
package profile

import androidx.compose.runtime.Composable

import androidx.compose.ui.res.stringResource

import app.brarivel.R

import app.theme.AppTypography

import app.ui.components.listItem

/**
 * Calendar and history row; tapping calls onClick.
 */
@Composable
fun ProfileCalendar(onClick: () -> Unit) {
    listItem(
        title = stringResource(R.string.base_calendarAndHistory),
        onClick = onClick,
        icon = R.drawable.ic_profile_calendar,
        subtitle = stringResource(R.string.profile_calendarSubtitle),
        titleStyle = AppTypography.bodyMedium
    )
}
