/*
 * Long-click listener that always returns true, consuming every long press so the view's default
 * long-press handling does not run.
 */
package app.webview;

import android.view.View;

import java.util.Set;

public final class LongClickBlocker implements View.OnLongClickListener {
    // Returning true consumes the long click.
    public final boolean onLongClick(View view) {
        Set<Integer> set = WebViewSheet.handledErrorCodes;
        return true;
    }
}
