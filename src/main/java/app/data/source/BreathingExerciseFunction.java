/*
 * Computes one of four results from the captured object, chosen by kind. Kind 0 indexes a
 * ContentSnapshot's breathing exercises by id, kind 1 checks the captured jf_2 and returns 0f,
 * kind 2 finishes the captured LoginActivityV2, and any other kind returns
 * PaymentFinishViewModel.f for the captured view model.
 */
package app.data.source;

import app.brarivel.data.model.BreathingExercise;
import app.brarivel.feature.auth.v2.LoginActivityV2;

import app.screens.jf_2;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.viewmodel.PaymentFinishViewModel;

public final class BreathingExerciseFunction implements Function0 {
    public final int kind;
    public final Object captured;

    public BreathingExerciseFunction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable<BreathingExercise> iterable = ((ContentSnapshot) this.captured).breathingExercises;
                // collectionSizeOrDefault takes the real size of a Collection and 10 otherwise,
                // and mapCapacity scales that count so the map need not grow, with 16 as the
                // floor; example: 30 exercises give (int)(30 / 0.75 + 1) = 41, while 5 give 7,
                // which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                LinkedHashMap destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object element : iterable) {
                    // A repeated id keeps its first insertion position but ends up mapped to the
                    // last exercise with that id.
                    destination.put(((BreathingExercise) element).getId(), element);
                }
                return destination;
            // getClass throws NullPointerException when captured is null; otherwise its result is
            // discarded.
            case 1:
                ((jf_2) this.captured).getClass();
                return Float.valueOf(0.0f);
            case 2:
                ((LoginActivityV2) this.captured).finish();
                return Unit.INSTANCE;
            default:
                return PaymentFinishViewModel.f((PaymentFinishViewModel) this.captured);
        }
    }
}
