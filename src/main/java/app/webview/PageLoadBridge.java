/*
 * JavaScript bridge whose pageLoaded is called by page script off the UI thread; it posts a
 * PageLoadedRunnable to the main looper so the page-loaded work runs on the UI thread.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tasks.PageLoadedRunnable;

public final class PageLoadBridge {

    public volatile Function0<Unit> onPageLoaded;

    @JavascriptInterface
    public final void pageLoaded() {
        new Handler(Looper.getMainLooper()).post(new PageLoadedRunnable(this, 3));
    }
}
