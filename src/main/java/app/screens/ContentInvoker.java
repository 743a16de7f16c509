/*
 * Holds every argument of ValueContent.show and replays that call when invoked with a composer.
 * Its invoke ignores its second argument and always returns kotlin.Unit.a. The constructor's final
 * int argument is not stored.
 */
package app.screens;

public final class ContentInvoker implements q10.n_2 {
    public final float value;
    public final kotlin.jvm.functions.Function1 onChange;
    public final x1.h_2 modifier;
    public final boolean enabled;
    public final ValueContentStyle style;
    public final e0.k_2 source;
    public final r1.i_2 firstContent;
    public final r1.i_2 secondContent;
    public final w10.d_2 bounds;

    public ContentInvoker(float value, kotlin.jvm.functions.Function1 onChange, x1.h_2 modifier, boolean enabled, ValueContentStyle style, e0.k_2 source, r1.i_2 firstContent, r1.i_2 secondContent, w10.d_2 bounds, int changed) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.source = source;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Unlike the other invokers, the flags do not come from a stored changed value. A fixed
        // constant goes through c1.p1_2.k, so every replay passes the same flags whatever
        // changedObject holds.
        int flags = c1.p1_2.k(918552577);
        r1.i_2 firstContent = this.firstContent;
        r1.i_2 secondContent = this.secondContent;
        w10.d_2 bounds = this.bounds;
        // Arguments keep the order show declares. The composer and flags come last.
        ValueContent.show(this.value, this.onChange, this.modifier, this.enabled, this.style, this.source, firstContent, secondContent, bounds, composer, flags);
        return kotlin.Unit.a;
    }
}
