/*
 * Keeps the suspended state of IncrementStreakCount.updateStreak across its several suspension
 * points. result, label, the streak being worked on and an owner reference live here, and
 * invokeSuspend re-enters updateStreak with this object.
 */
package streak;

@i20.d_2(c = "app.brarivel.feature.streak.IncrementStreakCount", f = "IncrementStreakCount.kt", l = {19, 21, 22, 49, 50}, m = "invoke")
public final class IncrementStreakCountContinuation extends i20.c_2 {
    public Object result;
    public StreakInfo streak;
    public int label;
    public IncrementStreakCount owner;
    public final IncrementStreakCount incrementStreakCount;

    public IncrementStreakCountContinuation(IncrementStreakCount incrementStreakCount, i20.c_2 completion) {
        super(completion);
        this.incrementStreakCount = incrementStreakCount;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return incrementStreakCount.updateStreak(this);
    }
}
