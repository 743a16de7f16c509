/*
 * Holds the state of a suspended RecoveryScreenViewModel.subscribe call between suspensions. L$0
 * and label keep the viewmodel and the resume point, and result holds the value the call is
 * resumed with.
 */
package recovery;

@i10.d_2(c = "app.brarivel.ui.recovery.RecoveryScreenViewModel", f = "RecoveryScreenViewModel.kt", l = {52}, m = "subscribe")
public final class SubscribeContinuation extends i10.c_2 {
    public RecoveryScreenViewModel L$0;
    public int label;
    public Object result;
    public final RecoveryScreenViewModel this$0;

    public SubscribeContinuation(RecoveryScreenViewModel recoveryScreenViewModel, i10.c_2 continuation) {
        super(continuation);
        this.this$0 = recoveryScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so subscribe continues
        // from label instead of starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return RecoveryScreenViewModel.subscribe(this.this$0, this);
    }
}
