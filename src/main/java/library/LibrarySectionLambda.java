/*
 * Function2 that invokes LibraryScreen with the captured coordinator and flow producer, passing a
 * composer and a fixed flags value through s_2.d.
 */
package library;

import app.brarivel.navigation.NavigationCoordinator;

import app.onboarding.discount.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LibrarySectionLambda implements Function2 {
    public final NavigationCoordinator coordinator;
    public final r50.g_2 flowProducer;

    public LibrarySectionLambda(NavigationCoordinator navigationCoordinator, r50.g_2 flowProducer, int i) {
        this.coordinator = navigationCoordinator;
        this.flowProducer = flowProducer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer; neither it nor any captured value changes
        // the flags sent on.
        LibraryScreenKt.LibraryScreen(this.coordinator, this.flowProducer, composer, s_2.d(73));
        return Unit.INSTANCE;
    }
}
