/*
 * Frame for a suspended GetAffirmationOfTheDay.pickAndSave call. It holds the owner, cache key,
 * two dates and the resume data across its suspension point.
 */
package sellador;

import java.time.LocalDate;

// Continuation state of GetAffirmationOfTheDay.pickAndSave.
@i20.d_2(c = "app.brarivel.feature.widget.affirmation.GetAffirmationOfTheDay", f = "GetAffirmationOfTheDay.kt", l = 67, m = "pickAndSave")
public final class PickAndSaveContinuation extends i20.c_2 {
    public GetAffirmationOfTheDay owner;
    public String cacheKey;
    public LocalDate date;
    public LocalDate otherDate;
    public Object data;
    public int primary;
    public final GetAffirmationOfTheDay outer;

    public PickAndSaveContinuation(GetAffirmationOfTheDay outer, i20.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // Setting the sign bit of primary marks the frame as resumed. The static pickAndSave is
        // re-entered with this frame, and its result goes back to the caller.
        this.primary |= Integer.MIN_VALUE;
        return GetAffirmationOfTheDay.pickAndSave(outer, null, this);
    }
}
