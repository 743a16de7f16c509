/*
 * Captures a ReviewBlock, a ReviewAndCloseAction and a modifier. A later call with a new Composer
 * uses them to run OverviewKt.showReviewSection again, then returns Unit.a.
 */
package sessionend;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class CompletedCourseContentLambda implements n_2 {
    public final ReviewBlock review;
    public final ReviewAndCloseAction action;
    public final x1.h_2.a_2 modifier;

    /**
     * The int argument is ignored and not stored.
     */
    public CompletedCourseContentLambda(ReviewBlock reviewBlock, ReviewAndCloseAction reviewAndCloseAction, x1.h_2.a_2 modifierCompanion, int i) {
        this.review = reviewBlock;
        this.action = reviewAndCloseAction;
        this.modifier = modifierCompanion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The forwarded int is always s_2.d(1), whatever Integer the caller passes.
        int spreadBits = s_2.d(1);
        ReviewBlock reviewBlock = this.review;
        ReviewAndCloseAction reviewAndCloseAction = this.action;
        x1.h_2.a_2 modifierCompanion = this.modifier;
        OverviewKt.showReviewSection(reviewBlock, reviewAndCloseAction, modifierCompanion, composer, spreadBits);
        return Unit.a;
    }

}
