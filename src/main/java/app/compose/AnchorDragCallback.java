/*
 * Drag callback that forwards each dragTo call into the shared state's dragOffset and dragVelocity
 * holders.
 */
package app.compose;

import state.PlayerProgress;

public final class AnchorDragCallback implements AnonymousSubscriptionInfoViewModel {
    public final GetDownloadMusicSetStateUseCase<Object> state;

    public AnchorDragCallback(GetDownloadMusicSetStateUseCase<Object> getDownloadMusicSetStateUseCase) {
        this.state = getDownloadMusicSetStateUseCase;
    }

    @Override
    public final void dragTo(float x, float y) {
        // x goes to dragOffset and y to dragVelocity; both holders must be PlayerProgress or the
        // casts fail.
        GetDownloadMusicSetStateUseCase<Object> getDownloadMusicSetStateUseCase = this.state;
        ((PlayerProgress) getDownloadMusicSetStateUseCase.dragOffset).setValue(x);
        ((PlayerProgress) getDownloadMusicSetStateUseCase.dragVelocity).setValue(y);
    }
}
