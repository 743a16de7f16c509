/*
 * Continuation object for DownloadMusicSetUseCase.download, carrying the use case, the music set,
 * a set id, the last result and a label on public fields.
 */
package set;

import app.brarivel.data.model.MusicSet;

import suspending.Continuation2;
import suspending.SuspendDebugMetadata;

@SuspendDebugMetadata(c = "app.brarivel.ui.set.DownloadMusicSetUseCase", f = "DownloadMusicSetUseCase.kt", l = {24, 26}, m = "download")
public final class DownloadMusicSetContinuation extends Continuation2 {
    public DownloadMusicSetUseCase useCase;
    public MusicSet musicSet;
    public long setId;
    public Object result;
    public int labelState;
    public final DownloadMusicSetUseCase outer;

    public DownloadMusicSetContinuation(DownloadMusicSetUseCase downloadMusicSetUseCase, Continuation2 completion) {
        super(completion);
        this.outer = downloadMusicSetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The resumed value is saved, the top bit of labelState is set with its lower bits left
        // alone, and download is re-entered with this object as its continuation.
        labelState |= Integer.MIN_VALUE;
        return this.outer.download(0L, this);
    }
}
