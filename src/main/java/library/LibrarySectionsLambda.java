/*
 * Function2 that calls LibraryScreenContent again with the captured state, flow producer, content
 * lambda and callback, taking only a composer and an Integer from its caller.
 */
package library;

import app.onboarding.discount.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LibrarySectionsLambda implements Function2 {
    public final LibraryScreenState state;
    public final r50.g_2 flowProducer;
    public final Function2 content;
    public final Function1 callback;
    /**
     * Kept as captured; invoke passes it on through s_2.d with bit 0 set.
     */
    public final int changedFlags;

    public LibrarySectionsLambda(LibraryScreenState libraryScreenState, r50.g_2 flowProducer, Function2 function2, Function1 function1, int i) {
        this.state = libraryScreenState;
        this.flowProducer = flowProducer;
        this.content = function2;
        this.callback = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // Order matters: the arguments must match LibraryScreenContent's parameters, with the
        // composer and flags last.
        LibraryScreenKt.LibraryScreenContent(this.state, this.flowProducer, this.content, this.callback, composer, s_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
