/*
 * Continuation state for the suspending invoke of FindCourseCompletedBySession. It holds the
 * resumed result, a step counter in label and a saved string.
 */
package sessionend;

@i20.d_2(c = "app.brarivel.ui.session.end.FindCourseCompletedBySession", f = "FindCourseCompletedBySession.kt", l = 15, m = "invoke")
public final class FindCourseCompletedBySessionContinuation extends i20.c_2 {
    public String savedString;
    public Object result;
    public int label;
    public final FindCourseCompletedBySession finder;

    public FindCourseCompletedBySessionContinuation(FindCourseCompletedBySession findCourseCompletedBySession, i20.c_2 continuation) {
        super(continuation);
        this.finder = findCourseCompletedBySession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label after storing the result, so label 1 becomes 0x80000001.
        // finder.invoke then receives two nulls and this continuation.
        this.label |= 0x80000000;
        return this.finder.invoke(null, null, this);
    }
}
