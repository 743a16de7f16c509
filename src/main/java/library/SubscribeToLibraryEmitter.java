/*
 * Collect step that pushes each mapped library list into the view model's state. invoke calls
 * create, which stores the collected list on a new instance, and then runs invokeSuspend, which
 * calls updateState without suspending. Because a new instance is built per value, earlier values
 * held by other instances stay untouched.
 */
package library;

import viewmodel.BaseViewModel;

import c20.r_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@DebugMetadata(c = "app.brarivel.ui.library.LibraryScreenViewModel$subscribeToLibrary$3", f = "LibraryScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeToLibraryEmitter extends SuspendLambda implements Function2 {
    // Written only by create before invokeSuspend reads it; invokeSuspend casts it to List.
    public Object collected;
    public final LibraryScreenViewModel viewModel;

    public SubscribeToLibraryEmitter(LibraryScreenViewModel libraryScreenViewModel, Continuation<? super SubscribeToLibraryEmitter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = libraryScreenViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The view model is carried over from this instance, so every copy updates the same view
        // model.
        SubscribeToLibraryEmitter subscribeToLibraryEmitter = new SubscribeToLibraryEmitter(this.viewModel, (Continuation) continuation);
        subscribeToLibraryEmitter.collected = obj;
        return (Continuation<Unit>) (Continuation) subscribeToLibraryEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r_2.b(obj);
        List list = (List) this.collected;
        BaseViewModel libraryScreenViewModel = this.viewModel;
        // updateState receives an a_2 instance built from the constant 1, the view model and the
        // collected list.
        libraryScreenViewModel.updateState(new ru.quasavia.sdk.viewmodel.a_2(1, libraryScreenViewModel, list));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming value is cast to List here, so anything else fails with ClassCastException
        // before create runs.
        return ((SubscribeToLibraryEmitter) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
