/*
 * Adds one to the stored count before calling the RatingStarsFunction: count 0 calls invoke(1),
 * and count 4 calls invoke(5).
 */
package veltelin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecomposeAction implements Function0 {
    public final RatingStarsFunction ratingFunction;
    public final int count;

    public RecomposeAction(RatingStarsFunction ratingStarsFunction, int i) {
        this.ratingFunction = ratingStarsFunction;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        RatingStarsFunction ratingStarsFunction = this.ratingFunction;
        Integer numValueOf = Integer.valueOf(this.count + 1);
        ratingStarsFunction.invoke(numValueOf);
        return Unit.INSTANCE;
    }
}
