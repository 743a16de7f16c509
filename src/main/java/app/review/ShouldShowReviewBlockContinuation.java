/*
 * Holds the locals of ReviewChecker.shouldRequestReview between its suspension points. On
 * resumption, invokeSuspend saves the result, sets the top bit of label and calls
 * shouldRequestReview again with this same object.
 */
package app.review;

import java.time.Instant;

@i20.d_2(c = "app.brarivel.feature.review.ShouldShowReviewBlock", f = "ShouldShowReviewBlock.kt", l = {24, 27}, m = "invoke")
public final class ShouldShowReviewBlockContinuation extends i20.c_2 {
    public ReviewChecker checkpoint;
    public boolean flag;
    public long lastShownTime;
    public int label;
    public Object result;
    public Instant shouldShow;
    public final ReviewChecker owner;

    public ShouldShowReviewBlockContinuation(ReviewChecker owner, i20.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldRequestReview(this);
    }
}
