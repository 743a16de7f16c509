/*
 * Coroutine state for the view model's music subscription. It keeps the label, the value it was
 * resumed with and a saved view-model reference, so loadMusicItems can continue after suspending.
 */
package music;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.music.MusicScreenViewModel", f = "MusicScreenViewModel.kt", l = {42}, m = "subscribeToMusic")
public final class SubscribeToMusicContinuation extends ContinuationImpl {
    public MusicScreenViewModel L$0;
    public Object result;
    public int label;
    public final MusicScreenViewModel viewModel;

    public SubscribeToMusicContinuation(MusicScreenViewModel musicScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = musicScreenViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so loadMusicItems reuses this object
        // and its saved fields instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return MusicScreenViewModel.loadMusicItems(this.viewModel, this);
    }
}
