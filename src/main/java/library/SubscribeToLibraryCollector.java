/*
 * Coroutine body that receives each emitted list of library sections and pushes it into the owning
 * view model's state. create builds a fresh instance that holds the received list. invoke runs
 * that instance straight away, and invokeSuspend completes without suspending.
 */
package library;

import core.ResultKt;

import intrinsics.CoroutineSingletons;

import viewmodel.StateViewModel;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import functions.Function2;

@DebugMetadata(c = "app.brarivel.ui.library.LibraryScreenViewModel$subscribeToLibrary$3", f = "LibraryScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeToLibraryCollector extends SuspendLambda implements Function2 {
    public final LibraryScreenViewModel owner;
    public Object sections;

    public SubscribeToLibraryCollector(LibraryScreenViewModel libraryScreenViewModel, Continuation<? super SubscribeToLibraryCollector> continuation) {
        super(2, (Continuation) continuation);
        this.owner = libraryScreenViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a new instance carrying its own list in sections, and the receiving
        // instance is left unchanged.
        SubscribeToLibraryCollector collector = new SubscribeToLibraryCollector(this.owner, (Continuation) continuation);
        collector.sections = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The value is cast to List here, so an emission that is not a List throws
        // ClassCastException.
        return ((SubscribeToLibraryCollector) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, before the list is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.sections;
        StateViewModel libraryScreenViewModel = this.owner;
        // Wraps the view model and the received list in a LibraryStateUpdate and passes it to
        // updateState. The body then returns Unit, never the suspended marker.
        libraryScreenViewModel.updateState(new LibraryStateUpdate(0, libraryScreenViewModel, list));
        return Unit.INSTANCE;
    }
}
