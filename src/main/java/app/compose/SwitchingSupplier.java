/*
 * Zero-argument supplier whose captured object and $id pick one computation: an anchors and value
 * pair, a wrapped callback, a scroll position, or a call taking the captured string.
 */
package app.compose;

import callbacks.CallbackWrapper;
import common.ValuePair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import scroll.ViewportState;
import state.MutableStateHolder;
import state.StateReader;

public final class SwitchingSupplier implements Function0 {
    // Selects which value invoke() produces.
    public final int $id;
    public final Object this$0;

    public SwitchingSupplier(Object looper, int channel) {
        this.$id = channel;
        this.this$0 = looper;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Each case casts this$0 to the type it expects, so an id paired with the wrong
                // object fails with ClassCastException.
                GetDownloadMusicSetStateUseCase getDownloadMusicSetStateUseCase = (GetDownloadMusicSetStateUseCase) this.this$0;
                return new ValuePair<>(getDownloadMusicSetStateUseCase.getAnchors(), getDownloadMusicSetStateUseCase.valueState.getValue());
            case 1:
                return new CallbackWrapper((Function1) ((MutableStateHolder) this.this$0).getValue());
            case 2:
                ViewportState viewportState = (ViewportState) this.this$0;
                // While the scroller is active the stored position state is read; otherwise
                // currentPosition() computes it.
                return viewportState.scroller.isActive() ? ((StateReader) viewportState.positionState).read() : viewportState.currentPosition();
            default:
                return androidx.compose.runtime.i_2.g((String) this.this$0);
        }
    }
}
