/*
 * Combines a list of tab sections with a boolean flag for SeeAllScreenViewModel. invoke builds a
 * fresh instance holding both values and runs invokeSuspend at once. That method picks the section
 * matching the view model's sectionId and pairs it with the flag. The body never suspends, so the
 * result comes back directly.
 */
package seeall;

import app.brarivel.data.model.TabSection;

import core.Pair;
import core.ResultKt;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function3;

import intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "app.brarivel.ui.seeall.SeeAllScreenViewModel$subscribe$2", f = "SeeAllScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeSuspendLambda extends SuspendLambda implements Function3 {
    public final SeeAllScreenViewModel viewModel;
    public boolean Z$0;
    public List L$0;

    public SubscribeSuspendLambda(SeeAllScreenViewModel seeAllScreenViewModel, Continuation<? super SubscribeSuspendLambda> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = seeAllScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        // A new instance for each call keeps every list and flag separate, so calls do not
        // overwrite one another's L$0 and Z$0.
        SubscribeSuspendLambda subscribeSuspendLambda = new SubscribeSuspendLambda(this.viewModel, continuation);
        subscribeSuspendLambda.L$0 = list;
        subscribeSuspendLambda.Z$0 = booleanValue;
        return subscribeSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        final List list = this.L$0;
        final boolean z = this.Z$0;
        // First section whose id matches the screen's section
        Iterator iterator = ((Iterable) list).iterator();
        Object found;
        // The loop stops at the first match, so with ids 3, 7, 7 and sectionId 7 the first section
        // with id 7 is chosen. An empty list, or a list with no match, leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((TabSection) found).getId() != this.viewModel.sectionId);
        TabSection section = (TabSection) found;
        // A missing section yields null rather than a Pair, so callers must handle that case.
        if (section == null) {
            return null;
        }
        return new Pair<>(section, Boolean.valueOf(z));
    }
}
