/*
 * A WebView that asks its parents not to intercept each touch it receives, so it keeps its own
 * scroll gestures; performClick always reports the click as handled.
 */
package yf

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView

class TouchAwareWebView(context: Context) : WebView(context) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
