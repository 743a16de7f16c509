/*
 * Wraps a suspending loader that produces a String; equality and hashCode delegate entirely to the
 * loader object, so two wrappers are equal only when their loaders are.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DeferredValue {

    public final Function1<? super Continuation<? super String>, ? extends Object> deferredHtmlContent;

    public DeferredValue(Function1<? super Continuation<? super String>, ? extends Object> deferredHtmlContent) {
        this.deferredHtmlContent = deferredHtmlContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeferredValue) && this.deferredHtmlContent.equals(((DeferredValue) obj).deferredHtmlContent);
    }

    public final int hashCode() {
        return this.deferredHtmlContent.hashCode();
    }

    public final String toString() {
        return "Deferred(loader=" + this.deferredHtmlContent + ")";
    }
}
