/*
 * Receives each HeaderState emitted to it and pushes it into HomeViewModel's state. invoke calls
 * create, which builds a fresh copy carrying the same view model and stores the emitted value in
 * header, and then runs invokeSuspend on that copy. invokeSuspend wraps the value in a
 * MultiActionLambda2 with argument 5 and passes it to updateState. There is no suspension point,
 * so each call completes before it returns Unit.
 */
package home;

import app.screens.MultiActionLambda2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.brarivel.ui.home.HomeViewModel$observeHeader$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HeaderCollector extends SuspendLambda implements Function2 {
    public Object header;
    public final HomeViewModel viewModel;

    public HeaderCollector(HomeViewModel $viewModel, Continuation<? super HeaderCollector> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = $viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object header, Continuation<?> continuation) {
        HeaderCollector headerCollector = new HeaderCollector(this.viewModel, (Continuation) continuation);
        headerCollector.header = header;
        return (Continuation<Unit>) (Continuation) headerCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to HeaderState here, so a value of any other type fails with
        // ClassCastException before invokeSuspend runs.
        return ((HeaderCollector) (Object) create((HeaderState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HeaderState header = (HeaderState) this.header;
        this.viewModel.updateState(new MultiActionLambda2(header, 5));
        return Unit.INSTANCE;
    }
}
