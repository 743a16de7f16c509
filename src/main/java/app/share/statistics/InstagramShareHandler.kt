/*
 * Logs the Instagram sharing event first, then runs shareImageToInstagram on the IO dispatcher, so
 * the event is logged even if the share fails.
 */
package app.share.statistics

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.SharingMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ShareStatisticsViewModel.onInstagramShareClick(bitmap: Bitmap) {
    analytics.logEvent(AnalyticsEvent.SharingSend(SharingMethod.INSTAGRAM))
    viewModelScope.launch(Dispatchers.IO) { shareImageToInstagram(bitmap) }
}
