/*
 * Runs a three-argument content lambda with g0.r2_2.a and 0 when composer.K agrees, and calls
 * composer.C() otherwise.
 */
package app.screens;

public final class ContentSlot implements q10.n_2 {
    public final q10.o_2<g0.q2_2, androidx.compose.runtime.Composer, Integer, kotlin.Unit> content;

    public ContentSlot(q10.o_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The second argument is false only when the low two bits of changed are exactly 2. For
        // example, 2 and 6 give false, while 0, 1 and 3 give true.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            this.content.b(g0.r2_2.a, composer, 0);
        } else {
            composer.C();
        }
        return kotlin.Unit.a;
    }
}
