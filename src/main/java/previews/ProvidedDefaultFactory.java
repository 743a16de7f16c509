/*
 * Zero-argument function chosen by kind: kind 1 returns s1.a_2.a, and every other kind returns
 * Unit.a.
 */
package previews;

import h1.d4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProvidedDefaultFactory implements Function0 {
    public final int kind;

    public ProvidedDefaultFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and the default branch behave alike, so kind 5, for example, also yields Unit.a.
        switch (this.kind) {
            case 0:
                return Unit.a;
            case 1:
                {
                    d4_2 compositionLocal = s1.b_2.a;
                    return s1.a_2.a;
                }
            default:
                return Unit.a;
        }
    }
}
