package veltelin

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.delay

suspend fun VelteLinDelay(scrollState: ScrollState) {
    // Pauses 100 ms before reading scrollState.value and scrolling.
    delay(100L)
    // Scrolls by the distance that is left up to position 10000.
    scrollState.animateScrollBy((10000 - scrollState.value).toFloat())
}
