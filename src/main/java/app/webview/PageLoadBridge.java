/*
 * JavaScript bridge whose pageLoaded is called by page script off the UI thread; it posts the
 * onPageLoaded call to the main looper so the page-loaded work runs on the UI thread.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PageLoadBridge {

    public volatile Function0<Unit> onPageLoaded;

    @JavascriptInterface
    public final void pageLoaded() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Function0<Unit> callback = this.onPageLoaded;
            if (callback != null) {
                callback.invoke();
            }
        });
    }
}
