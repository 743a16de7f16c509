/*
 * One composable lambda class serves two call sites: kind picks the branch, and target holds
 * either a String or an s0.d_2.
 */
package sellador;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

// Kind 0 renders the given text as affirmation content; kind 1 returns the source's text.
public final class ContentLambda implements q20.n_2 {
    public final int kind;
    public final Object target;

    /**
     * The flags argument is not kept, and this constructor always selects kind 0.
     */
    public ContentLambda(String text, int flags) {
        kind = 0;
        this.target = text;
    }

    public ContentLambda(s0.d_2 source) {
        kind = 1;
        this.target = source;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerParam;
        // Every kind other than 0 reaches the default branch. That branch casts target to s0.d_2,
        // so a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    int flags = ef.s_2.d(1);
                    SellaDorContent.affirmationContent((String) this.target, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch returns the source's b string, not Unit, so callers must expect
                    // a String result from this kind.
                    composer.V(666084174);
                    String value = ((s0.d_2) this.target).b;
                    composer.L();
                    return value;
                }
        }
    }
}
