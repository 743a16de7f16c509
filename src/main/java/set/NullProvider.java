/*
 * Returns Unit when kind is 0 and null for every other kind, so callers using a non-zero kind must
 * accept a null result.
 */
package set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import locals.LocalKeys;

import compose.runtime.TypographyKey;

public final class NullProvider implements Function0 {
    public final int kind;

    public NullProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                TypographyKey key = LocalKeys.TYPOGRAPHY;
                return null;
        }
    }
}
