/*
 * A content block that, unless its skip check applies, opens one layout node. The node uses the
 * measure policy from g0.y_2.a and an empty modifier, and the wrapped content is called inside it
 * with g0.c0_2.a as its scope. All node setup must happen before the content call, and S() follows
 * it.
 */
package app.header;

import h1.f4_2;
import h1.h4_2;

import kotlin.Unit;

import y2.c0_2$a;

public final class IconRowLambda implements q20.n_2 {
    public final r1.h_2 content;

    public IconRowLambda(r1.h_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            x1.h_2.a_2 emptyModifier = x1.h_2.a_2.a;
            g0.a0_2 measurePolicy = g0.y_2.a(g0.e_2.c, x1.b_2.a_2.m, composer, 0);
            int keyHash = Long.hashCode(composer.E());
            h1.m2_2 locals = composer.H();
            x1.h_2 materializedModifier = x1.g_2.c(composer, emptyModifier);
            y2.g_2.q.getClass();
            c0_2$a constructor = y2.g_2.a_2.b_4;
            // throw null raises a NullPointerException if f4_2.b() returns.
            if (composer.y() == null) {
                f4_2.b();
                throw null;
            }
            composer.v();
            if (composer.p()) {
                composer.A(constructor);
            } else {
                composer.J();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, the h step, then
            // the materialized modifier.
            h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(composer, locals, y2.g_2.a_2.e_4);
            h4_2.c(composer, keyHash, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, materializedModifier, y2.g_2.a_2.d_4);
            g0.c0_2 rowScope = g0.c0_2.a;
            // The content always receives 6 as its flags, whatever flags this block was given.
            Integer contentFlags = 6;
            content.b(rowScope, composer, contentFlags);
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
