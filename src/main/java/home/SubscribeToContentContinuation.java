/*
 * Holds the suspended state of HomeViewModel.subscribeToContent: the view model, the scope and
 * four flows it keeps across suspension points, plus the last result and the step number in label.
 * On resumption, invokeSuspend stores the result, sets the top bit of label and re-enters
 * subscribeToContent with this object.
 */
package home;

import r40.g_2;
import r40.z0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.home.HomeViewModel", f = "HomeViewModel.kt", l = {119, 122, 123, 160}, m = "subscribeToContent")
public final class SubscribeToContentContinuation extends ContinuationImpl {
    public HomeViewModel viewModel;
    public z0_2 scope;
    public g_2 contentFlow;
    public g_2 headerFlow;
    public g_2 sectionsFlow;
    public g_2 timerFlow;
    public Object result;
    public int label;
    public final HomeViewModel outerViewModel;

    public SubscribeToContentContinuation(HomeViewModel viewModel, ContinuationImpl $completion) {
        super($completion);
        this.outerViewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.subscribeToContent(this.outerViewModel, this);
    }
}
