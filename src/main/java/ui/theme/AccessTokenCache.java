package ui.theme;

import e2.b2_2;

import kotlin.jvm.functions.Function0;

/**
 * Fábricas de valores padrão: a variante 0 falha por não haver MessageHelper
 * fornecido; as demais devolvem uma cor sólida fixa.
 */
public final class AccessTokenCache implements Function0 {
    public final int variant;
    public AccessTokenCache(int variant) {
        this.variant = variant;
    }
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                throw new IllegalStateException("No MessageHelper provided");
            default:
                // Each call builds a new b2_2, so callers never share an instance from this
                // variant.
                return new b2_2(o40.k0_2.b(1308617531));
        }
    }
}
