/*
 * A content block that, unless its skip check applies, passes the result of e3.b_2.a for iconRes
 * to p3_2.a, together with tint and an empty modifier.
 */
package app.header;

import app.brarivel.ui2.p3_2;

import kotlin.Unit;

public final class IconLambda implements q20.n_2 {
    public final Integer iconRes;
    public final long tint;

    public IconLambda(Integer iconRes, long tint) {
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        // Skipped only when the masked flags equal 2 and w() returns true.
        if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            p3_2.a(e3.b_2.a(iconRes, 0, composer), null, x1.h_2.a_2.a, tint, composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
