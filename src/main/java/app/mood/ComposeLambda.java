/*
 * Carries four different two-argument composable calls in one class, with $r8$classId picking the
 * call. Case 0 renders MoodBenefitsScreen with two callbacks. Case 1 passes two ints from its
 * arguments to k0.e_2.c together with a k0.f_2 item. Case 2 renders CardItem, and any other id
 * renders BenefitsScreenContent. f$0 and f$1 hold the captured values, whose types depend on the
 * id.
 */
package app.mood;

import app.benefits.BenefitsScreenKt;
import app.benefits.BenefitsScreenState;
import app.calendar.listened.ListenedContentEntry;
import app.calendar.listened.MoodCalendarKt;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q10.n_2;

public final class ComposeLambda implements n_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * The third argument only selects the branch, and the second int is not stored.
     */
    public ComposeLambda(Object obj, int i, int i2, Object obj2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * This constructor always selects case 1, the handler-and-item form.
     */
    public ComposeLambda(k0.e_2 selectionHandler, k0.f_2 selectionItem) {
        this.$r8$classId = 1;
        this.f$0 = selectionHandler;
        this.f$1 = selectionItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The Composer comes from the first argument, and p1_2.k(1) is passed as the final
                // int argument.
                int i = p1_2.k(1);
                ((Number) obj2).intValue();
                MoodBenefitsScreenKt.MoodBenefitsScreen((Function0) this.f$0, (Function0) this.f$1, (Composer) obj, i);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other cases, both arguments here are read as numbers, not as a
                // Composer and a number.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                ((k0.e_2) this.f$0).c((k0.f_2) this.f$1, intValue, intValue2);
                return Unit.INSTANCE;
            case 2:
                int i2 = p1_2.k(1);
                ((Number) obj2).intValue();
                MoodCalendarKt.CardItem((ListenedContentEntry) this.f$0, (x1.h_2) this.f$1, (Composer) obj, i2);
                return Unit.INSTANCE;
            default:
                int i3 = p1_2.k(1);
                ((Number) obj2).intValue();
                // f$1 is the callbacks and f$0 is the screen state, the reverse of the order in
                // the call below.
                BenefitsCallbacks benefitsCallbacks = (BenefitsCallbacks) this.f$1;
                BenefitsScreenKt.BenefitsScreenContent((BenefitsScreenState) this.f$0, benefitsCallbacks, (Composer) obj, i3);
                return Unit.INSTANCE;
        }
    }
}
