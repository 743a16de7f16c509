/*
 * A zero-argument function that chooses its behaviour by the id given at construction: id 0
 * throws, and any other id returns Unit.
 */
package h1;

import app.dispatch.m4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a0_2 implements Function0 {
    public final int a;

    public a0_2(int id) {
        this.a = id;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                throw m4_2.e("Unexpected call to default provider");
            default:
                return Unit.INSTANCE;
        }
    }
}
