/*
 * Holds the suspended state of GetStreakCount.invoke. result keeps the value it is resumed with,
 * and invokeSuspend hands this same object back to invoke so it can continue.
 */
package streak;

@i20.d_2(c = "app.brarivel.feature.streak.GetStreakCount", f = "GetStreakCount.kt", l = {15}, m = "invoke")
public final class GetStreakCountContinuation extends i20.c_2 {
    public Object result;
    public int label;
    public final GetStreakCount getStreakCount;

    public GetStreakCountContinuation(GetStreakCount calculator, i20.c_2 completion) {
        super(completion);
        this.getStreakCount = calculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return getStreakCount.invoke(this);
    }
}
