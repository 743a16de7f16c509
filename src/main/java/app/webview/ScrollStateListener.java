/*
 * Forwards each scroll change to onScrolled as a flag telling whether the view has moved down from
 * its top.
 */
package app.webview;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ScrollStateListener implements View.OnScrollChangeListener {

    public final Function1 onScrolled;

    public ScrollStateListener(Function1 function1) {
        this.onScrolled = function1;
    }

    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // scrollY 0 gives false and any positive offset gives true; it fires on every change, not
        // only when the flag flips.
        this.onScrolled.invoke(Boolean.valueOf(scrollY > 0));
    }
}
