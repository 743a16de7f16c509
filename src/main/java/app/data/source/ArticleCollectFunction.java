/*
 * Computes one of three unrelated results from the single captured object, chosen by kind; the
 * object's type must match the cast that kind makes. Kind 0 gathers every article of a
 * ContentSnapshot, kind 1 passes a captured float supplier's value to e1.h0_2.b.a, and any other
 * kind returns PaymentMirPayViewModel.g for the captured view model.
 */
package app.data.source;

import app.brarivel.data.model.MeditationSet;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.viewmodel.PaymentMirPayViewModel;

public final class ArticleCollectFunction implements Function0 {
    public final int kind;
    public final Object captured;

    public ArticleCollectFunction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentSnapshot snapshot = (ContentSnapshot) this.captured;
                Iterable<MeditationSet> iterable = snapshot.meditationSets;
                ArrayList destination = new ArrayList();
                for (MeditationSet article : iterable) {
                    CollectionsKt.addAll(destination, (Iterable) article.getArticles());
                }
                // Set articles come first, in set order, then articleCards follow; example: sets
                // [a, b] and [c] with cards [d] give [a, b, c, d].
                return CollectionsKt.plus(destination, snapshot.articleCards);
            case 1:
                return e1.h0_2.b.a(((Number) ((Function0) this.captured).invoke()).floatValue());
            default:
                return PaymentMirPayViewModel.g((PaymentMirPayViewModel) this.captured);
        }
    }
}
