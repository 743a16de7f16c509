/*
 * Click handlers called by the UI. A share click logs a default-method sharing event, then shares
 * the bitmap on the IO dispatcher. A selection forwards its value as a SelectedAction.
 */
package app.share.statistics

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.SharingMethod
import app.brarivel.ui.selection.SelectedAction
import app.brarivel.ui.selection.SelectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ShareStatisticsViewModel.onShareClick(bitmap: Bitmap) {
    analytics.logEvent(AnalyticsEvent.SharingSend(SharingMethod.DEFAULT))
    viewModelScope.launch(Dispatchers.IO) { shareImage(bitmap) }
}

internal fun SelectionViewModel.onSelected(value: Long) {
    dispatch(SelectedAction(value))
}
