/*
 * WebView client that hands safe-area insets to each loaded page, reports main-frame load failures
 * and sends app-store links to an external app. The top and bottom insets and the error callback
 * are fixed at construction. onPageFinished pushes the insets into page globals. onReceivedError
 * checks main-frame errors against WebViewHostKt.getHandledErrorCodes() before invoking the callback.
 * shouldOverrideUrlLoading intercepts only store URLs.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import timber.log.Timber;

import yf.WebViewHostKt;

public final class SafeAreaWebViewClient extends WebViewClient {

    public final float topInset;
    public final float bottomInset;
    public final Function0 onMainFrameError;

    public SafeAreaWebViewClient(float topInset, float bottomInset, Function0 onMainFrameError) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.onMainFrameError = onMainFrameError;
    }

    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Runs after every page finish, so reloads and navigations get the insets again; page
        // script can listen for 'safeAreaUpdated' to re-read window.safeAreaInsetTop and
        // window.safeAreaInsetBottom.
        String script = StringsKt.trimIndent("\n            window.safeAreaInsetTop = " + this.topInset + ";\n            window.safeAreaInsetBottom = " + this.bottomInset + ";\n            window.dispatchEvent(new Event('safeAreaUpdated'));\n        ");
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Subresource failures are ignored; only main-frame errors whose code is listed in
        // handledErrorCodes are logged and trigger onMainFrameError.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            Set<Integer> set = WebViewHostKt.getHandledErrorCodes();
            if (CollectionsKt.contains(set, webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null)) {
                Timber.Forest.i("WebView main frame failed: " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + " " + (webResourceError != null ? webResourceError.getDescription() : null));
                this.onMainFrameError.invoke();
            }
        }
    }

    // Store links are opened outside the WebView.
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request gives the string "null", which matches neither store prefix, so loading
        // falls through to the WebView.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (!StringsKt.startsWith(url, "https://play.google.com/", false) && !StringsKt.startsWith(url, "https://apps.apple.com/", false)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A new task lets the activity start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (webView != null) {
                Context context = webView.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e) {
            Timber.Forest.e(e);
        }
        // True is returned even when no app handles the link or the view is null, so store URLs
        // never load inside the WebView.
        return true;
    }
}
