/*
 * Suspend lambda with two inputs that combines a list of TabSection with a boolean flag. invoke
 * copies the arguments into a fresh instance and runs invokeSuspend at once. The body picks the
 * first section whose id equals the view model's sectionId and returns it paired with the flag, or
 * returns null when the list holds no such section. It never suspends, so each call returns its
 * result directly.
 */
package seeall;

import app.brarivel.data.model.TabSection;

import base.Pair;
import base.ResultUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@coroutine.DebugMetadata(c = "app.brarivel.ui.seeall.SeeAllScreenViewModel$subscribe$2", f = "SeeAllScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeSectionFilter extends coroutine.SuspendLambda implements functions.Function3 {
    public List sections;
    public boolean enabled;
    public final SeeAllScreenViewModel viewModel;
    public SubscribeSectionFilter(SeeAllScreenViewModel seeAllScreenViewModel, Continuation<? super SubscribeSectionFilter> continuation) {
        super(3, (Continuation<Object>) continuation);
        this.viewModel = seeAllScreenViewModel;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is the flag, and the first is the section list, which is stored as a
        // raw List without checking its elements.
        boolean enabledValue = ((Boolean) obj2).booleanValue();
        Continuation<Object> continuation = (Continuation<Object>) obj3;
        SubscribeSectionFilter subscribeSectionFilter = new SubscribeSectionFilter(this.viewModel, continuation);
        subscribeSectionFilter.sections = (List) obj;
        subscribeSectionFilter.enabled = enabledValue;
        return subscribeSectionFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        List list = this.sections;
        boolean enabledValue = this.enabled;
        // Finds the section with this screen's id; without one nothing is emitted.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Ids are compared with ==, so the first match wins and later sections with the same
            // id are ignored. For example, ids [3, 7, 7] with sectionId 7 select the element at
            // index 1.
            if (((TabSection) obj).getId() == this.viewModel.sectionId) {
                break;
            }
        }
        TabSection tabSection = (TabSection) obj;
        if (tabSection == null) {
            return null;
        }
        // The flag is boxed into the pair unchanged, whatever its value.
        return new Pair<>(tabSection, Boolean.valueOf(enabledValue));
    }
}
