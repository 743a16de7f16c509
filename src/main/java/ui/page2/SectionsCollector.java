/*
 * Suspend lambda that receives each list of sections and stores it in the view model's state.
 * create copies the view model into a fresh instance holding the list, and invoke runs it at once.
 * invokeSuspend never suspends: it wraps the list in an EngineLambdas with constant 8 and passes
 * that to updateState.
 */
package ui.page2;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import app.brarivel.navigation.EngineLambdas;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import result.ResultKt;

@DebugMetadata(c = "app.brarivel.ui.page.PageScreenViewModel$subscribe$3", f = "PageScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SectionsCollector extends SuspendLambda implements Function2 {
    public final PageScreenViewModel viewModel;
    // Set only by create; each list gets its own instance.
    public Object sections;

    public SectionsCollector(PageScreenViewModel viewModel, Continuation<? super SectionsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SectionsCollector collector = new SectionsCollector(viewModel, (Continuation) continuation);
        collector.sections = obj;
        return (Continuation<Unit>) ((Continuation) collector);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SectionsCollector) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state update.
        ResultKt.throwOnFailure(obj);
        List list = (List) sections;

        EngineLambdas engineLambdas = new EngineLambdas(list, 8);
        // The state update goes through updateState rather than assigning a field here.
        viewModel.updateState(engineLambdas);
        return Unit.INSTANCE;
    }
}
