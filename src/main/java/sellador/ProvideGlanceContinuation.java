/*
 * Frame for a suspended AffirmationOfTheDayLoader.provideGlance call. It keeps the context and the
 * resume result across suspension points, and on resume it re-enters that method with itself.
 */
package sellador;

// Continuation state of AffirmationOfTheDayLoader.provideGlance.
@i20.d_2(c = "app.brarivel.feature.widget.affirmation.SellaDor", f = "SellaDor.kt", l = {64, 66,
        67}, m = "provideGlance")
public final class ProvideGlanceContinuation extends i20.c_2 {
    public AffirmationOfTheDayLoader outer_self;
    public Object ctx;
    public Object result;
    public int label;
    public final AffirmationOfTheDayLoader owner;

    public ProvideGlanceContinuation(AffirmationOfTheDayLoader outer, i20.c_2 completion) {
        super(completion);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Setting the sign bit of label marks this frame as resumed, so provideGlance continues
        // with it instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        owner.provideGlance(null, this);
        return h20.a_2.COROUTINE_SUSPENDED;
    }
}
