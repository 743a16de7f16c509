/*
 * Computes one of four results from the captured object, chosen by kind. Kind 0 lists every
 * meditation of a ContentSnapshot paired with its set, then its daily meditations. Kind 1 returns
 * one minus a captured float supplier's value, and kind 2 compares the two p3_2 values of a
 * captured p0.p2_2. Any other kind returns PaymentOptionsFragment.l for the captured fragment.
 */
package app.data.source;

import app.brarivel.data.model.Meditation;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MeditationWithSet;

import compose.runtime.p3_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentOptionsFragment;

public final class MeditationCollectFunction implements Function0 {
    public final int kind;
    public final Object captured;

    public MeditationCollectFunction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentSnapshot snapshot = (ContentSnapshot) this.captured;
                Iterable<MeditationSet> iterable = snapshot.meditationSets;
                ArrayList destination = new ArrayList();
                for (MeditationSet set : iterable) {
                    Iterable<Meditation> meditations = (Iterable) set.getMeditations();
                    // Presized to the set's meditation count when the meditations form a
                    // Collection, and to 10 otherwise.
                    ArrayList withSets = new ArrayList(CollectionsKt.collectionSizeOrDefault(meditations, 10));
                    for (Meditation meditation : meditations) {
                        withSets.add(new MeditationWithSet(meditation, set));
                    }
                    CollectionsKt.addAll(destination, withSets);
                }
                // Example: set A with [m1, m2], set B with [m3] and daily [d] give [(m1, A), (m2,
                // A), (m3, B), d].
                return CollectionsKt.plus(destination, snapshot.dailyMeditations);
            case 1:
                // Example: a supplier returning 0.25 gives 0.75.
                return 1.0f - ((Number) ((Function0) this.captured).invoke()).floatValue();
            case 2:
                p0.p2_2 pair = (p0.p2_2) this.captured;
                // True only when a's h() is strictly below b's, so equal values give false.
                return Boolean.valueOf(((p3_2) pair.a).h() < ((p3_2) pair.b).h());
            default:
                return PaymentOptionsFragment.l((PaymentOptionsFragment) this.captured);
        }
    }
}
