/*
 * Two-argument composable lambda that captures the URL, insets and three callbacks and, on invoke,
 * renders WebViewSheet.WebErrorContent with them. The constructor's changed argument is not
 * stored.
 */
package app.webview;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebErrorContent implements TwoArgFunction {

    public final String url;
    public final WebContentInsets insets;
    public final Function0 onClose;
    public final Function0 onError;
    public final Function1 onScrolled;

    public WebErrorContent(String str, WebContentInsets webContentInsets, Function0 function0, Function0 function02, Function1 function1, int changed) {
        this.url = str;
        this.insets = webContentInsets;
        this.onClose = function0;
        this.onError = function02;
        this.onScrolled = function1;
    }

    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // obj2 is only checked to be a non-null Integer; the flags passed on are always rebuilt
        // from ContentUtils.updateFlags(1) rather than taken from it.
        int flags = ContentUtils.updateFlags(1);
        WebViewSheet.WebErrorContent(this.url, this.insets, this.onClose, this.onError, this.onScrolled, composer, flags);
        return Unit.INSTANCE;
    }
}
