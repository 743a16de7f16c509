/*
 * Holds the suspended state of loadContent on its view model: a saved view model, a list, a set,
 * the latest result and the label.
 */
package app.brarivel.ui3;

import java.util.ArrayList;
import java.util.Set;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.player.v2.PlayerViewModel", f = "PlayerViewModel.kt", l = 316, m = "loadContent")
public final class LoadContentContinuation extends ContinuationImpl {
    public PlayerViewModel L$0;
    public ArrayList L$1;
    public Set L$2;
    public Object result;
    public int label;
    public final PlayerViewModel this$0;

    public LoadContentContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resume, and loadContent is re-entered through its static
        // form with this continuation.
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.loadContent(this.this$0, this);
    }
}
