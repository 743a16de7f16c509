/*
 * Wraps a shareable text in an exception and returns that same text object from getText,
 * unchanged.
 */
package app.auth.errors;

import glide.Text;

public final class ServiceExecutor extends UiTextException {
    public final Text.ShareText source;

    public ServiceExecutor(Text.ShareText source) {
        super(source);
        this.source = source;
    }

    @Override // app.auth.errors.UiTextException
    public final Text getText() {
        return this.source;
    }
}
