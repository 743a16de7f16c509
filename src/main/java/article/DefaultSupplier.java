/*
 * Function0 whose result depends on classId: 0 gives Unit, 1 gives TypedNull.INSTANCE, and any
 * other value gives null.
 */
package article;

import composition.LocalValues;

import markers.TypedNull;

import compose.runtime.TypographyKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultSupplier implements Function0 {
    public final int classId;

    public DefaultSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return TypedNull.INSTANCE;
            default:
                // This value is read and discarded. Reading the static field makes sure
                // LocalValues has been initialised.
                TypographyKey typographyKey = LocalValues.localProvider;
                return null;
        }
    }
}
