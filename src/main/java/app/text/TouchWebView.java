/*
 * WebView that still runs the default touch and click handling but always reports events as not
 * consumed, so parent views also get to handle them.
 */
package app.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchWebView extends WebView {
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public TouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
