/*
 * Returns g1.y0_2.a for variant 0 and kotlin.Unit.a for every other variant.
 */
package app.screens;

public final class SwitchingSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public SwitchingSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return g1.y0_2.a;
            default:
                return kotlin.Unit.a;
        }
    }
}
