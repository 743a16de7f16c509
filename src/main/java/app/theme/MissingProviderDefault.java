/*
 * A default factory for a provided local that always throws when invoked. Kind 0 reports a missing
 * MessageHelper; any other kind reports an unexpected default-provider call.
 */
package app.theme;

import kotlin.jvm.functions.Function0;

public final class MissingProviderDefault implements Function0 {
    public final int kind;

    public MissingProviderDefault(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("No MessageHelper provided");
            default:
                throw new IllegalStateException("Unexpected call to default provider");
        }
    }
}
